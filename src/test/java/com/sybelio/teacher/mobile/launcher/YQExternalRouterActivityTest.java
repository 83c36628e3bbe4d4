package com.sybelio.teacher.mobile.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.UploadFileManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.teacher.webview.TeacherPopupWindowsWebViewActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.VerifyCodeOrPwdLoginActivity;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Links and images from outside the app: a route link opens its screen with the route's typed parameters; a shared image waits for upload on the home page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YQExternalRouterActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        YQRouter.init(app, new YQRouterConfig());
    }

    private void signIn() {
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\",\"subject\":\"ENGLISH\"}");
    }

    private String next() {
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    private Intent open(Intent intent) {
        Robolectric.buildActivity(YQExternalRouterActivity.class, intent.setClass(app, YQExternalRouterActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        return intent;
    }

    @Test
    public void aRouteLinkOpensItsScreenWithTheRoutesTypedParameters() {
        signIn();
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("a17middleteacher://teacher/webviewpopup"
                + "?key_load_url=https%3A%2F%2Flocalhost%2Fh5&key_show_title=1&key_webview_height=0.6")));
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(TeacherPopupWindowsWebViewActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("https://localhost/h5", popup.getStringExtra("key_load_url"));
        assertEquals(1, popup.getIntExtra("key_show_title", 0));
        assertEquals(0.6, popup.getDoubleExtra("key_webview_height", 0), 1e-9);
    }

    @Test
    public void aLinkWhileSignedOutOpensTheLogin() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("a17middleteacher://teacher/setting")));
        assertEquals(VerifyCodeOrPwdLoginActivity.class.getName(), next());
    }

    @Test
    public void aThirdLoginLinkOpensOnlyAPageOfTheAppsOwnWebHost() {
        String page = MiddleTeacherConfig.wwwHost + "/login/other";
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("a17middleteacher://teacher/third_login?url=" + Uri.encode(page))));
        assertEquals(page, shadowOf(app).getNextStartedActivity().getStringExtra("load_url"));
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("a17middleteacher://teacher/third_login?url=" + Uri.encode("https://elsewhere.example/login"))));
        assertTrue(next() == null);
    }

    @Test
    public void aSharedImageIsKeptForUploadAndTheHomeOpens() {
        signIn();
        open(new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/DCIM/paper.jpg")));
        assertEquals("/sdcard/DCIM/paper.jpg", UploadFileManager.getInstance().getFilePath());
        assertEquals("paper.jpg", UploadFileManager.getInstance().getFileName());
        UploadFileManager.getInstance().setFilePath(""); // the process's later home screens find no shared file
        assertEquals(TeacherMainActivity.class.getName(), next());
        assertTrue(next() == null);
    }
}
