package com.sybelio.teacher.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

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
import org.robolectric.shadows.ShadowToast;

/** Changing the password in settings: a code to the bound phone, then the new password; without a phone, binding first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherModifyPwdActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private String send(View button, String path) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        button.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(path, request.getPath());
        return request.getBody().readUtf8();
    }

    @Test
    public void withABoundPhoneACodeAndAValidNewPasswordChangeIt() throws Exception {
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"user_mobile\":\"13812345678\"}");
        TeacherModifyPwdActivity activity = Robolectric.buildActivity(TeacherModifyPwdActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.rel_motify_pwd_layout).isShown());
        assertTrue(send(activity.findViewById(R.id.get_vertify_code), "/v1/user/forgotpassword/verifycode/get.vpage")
                .contains("user_code=7"));

        View commit = activity.findViewById(R.id.btn_commite);
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("abcd1234");
        ((EditText) activity.findViewById(R.id.edit_re_pwd)).setText("abcd1234");
        commit.performClick();
        assertEquals("验证码为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_vertify_code)).setText("2468");
        ((EditText) activity.findViewById(R.id.edit_re_pwd)).setText("abcd4321");
        commit.performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getRequestCount());

        ((EditText) activity.findViewById(R.id.edit_re_pwd)).setText("abcd1234");
        String body = send(commit, "/v1/user/password/update.vpage");
        assertTrue(body.contains("user_code=7") && body.contains("verify_code=2468") && body.contains("passwd=abcd1234"));
        LocalServer.idleUntil(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutABoundPhoneThePageLeadsToBindingOne() {
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7}");
        TeacherModifyPwdActivity activity = Robolectric.buildActivity(TeacherModifyPwdActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.lin_no_bind_layout).isShown());
        activity.findViewById(R.id.btn_bind_commite).performClick();
        assertEquals(TeacherModifyPhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
