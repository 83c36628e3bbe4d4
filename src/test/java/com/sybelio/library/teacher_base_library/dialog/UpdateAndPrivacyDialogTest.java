package com.sybelio.library.teacher_base_library.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.MiddleUpdateDialogManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.view.dialogs.BaseDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The base screens' dialogs: a forced new version on resume, and a newer privacy policy to agree to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateAndPrivacyDialogTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(RuntimeEnvironment.getApplication());
        // As MyApplication sets the update platform up.
        AppBaseLayoutConfig.initAppParams(MiddleTeacherConfig.baseHostUrl + "client/app3/upgrade.api",
                "310", "17JuniorTea", null, null, "teacher");
        dismissLeftDialogs();
    }

    @After
    public void tearDown() throws Exception {
        // The update manager is one for the process: the platform now says there is no newer version.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{}}"));
        AppBaseUpdateManager.getInstance().checkUpdate();
        ShadowLooper.idleMainLooper();
        dismissLeftDialogs();
        LocalServer.stop(server);
    }

    /** The app's dialogs queue behind any still showing, process-wide: earlier tests' screens leave theirs. */
    private static void dismissLeftDialogs() throws Exception {
        Field showing = BaseDialog.class.getDeclaredField("sShowing");
        showing.setAccessible(true);
        for (Object dialog : new ArrayList<>((List<?>) showing.get(null))) {
            ((Dialog) dialog).dismiss();
        }
    }

    @Test
    public void aForcedNewVersionIsOfferedWithoutLaterWhenAScreenResumes() throws Exception {
        // The server offers the next version (installed: 10000157).
        AppBaseUpdateManager.getInstance().setUpdateDialogBuilderInterface(new MiddleUpdateDialogManager());
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"version_code\":10000158,\"download_url\":"
                + "\"https://localhost/t.apk\",\"release_note\":\"修复了已知问题\",\"force_update\":true}}"));
        AppBaseUpdateManager.getInstance().checkUpdate();
        ShadowLooper.idleMainLooper(); // its result is posted to the main thread
        RecordedRequest check = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/client/app3/upgrade.api", check.getPath());
        assertTrue(check.getBody().readUtf8().contains("productId=310"));

        Robolectric.buildActivity(MyBaseFragmentActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MiddleUpdateAlertDialog);
        assertTrue(dialog.isShowing());
        assertEquals("修复了已知问题", ((TextView) dialog.findViewById(R.id.tv_update_dialog_msg)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_dialog_temporarily_update).getVisibility());
    }

    @Test
    public void aNewerPrivacyPolicyIsShownAndItsVersionKeptOnceAgreed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"result\":\"success\",\"isAlert\":true,\"version\":5,"
                + "\"alertFrameText\":\"我们更新了隐私政策\"}"));
        MyBaseFragmentActivity activity = Robolectric.buildActivity(MyBaseFragmentActivity.class).setup().get();
        activity.requestPrivacyUpdate();
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MiddlePrivacyProtocolDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("我们更新了隐私政策", ((TextView) dialog.findViewById(R.id.middle_normal_alert_content)).getText().toString());
        assertEquals("/protocol/alert.vpage", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        dialog.findViewById(R.id.teacher_dialog_confirm_tv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(5L, SharedPreferencesManager.getLong("shared_preferences_set",
                "shared_preferences_service_protect_dialog_update", 0));
    }
}
