package com.sybelio.teacher_userinfo.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.service.UserServiceImpl;
import com.sybelio.teacher_userinfo.mvp.ui.activity.TeacherGuideActivity;
import com.sybelio.utils.NativeUtil;

import java.net.URLEncoder;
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

/** Forgot password: the phone gets a code, the code is checked, a new password is set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        // As MyApplication registers it: a reset password ends the session through it.
        ServiceCenterManager.addService("user_module", new UserServiceImpl());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private String send(View button, String answer, String path) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        button.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(path, request.getPath());
        return request.getBody().readUtf8();
    }

    private static Intent next(Activity activity) throws Exception {
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aCheckedCodeLetsTheTeacherSetANewPassword() throws Exception {
        ResetPwdActivity phonePage = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        View getCode = phonePage.findViewById(R.id.tv_teacher_reset_pwd_get_code);
        ((EditText) phonePage.findViewById(R.id.edt_teacher_reset_pwd_phone)).setText("1381234567");
        assertFalse(getCode.isEnabled());
        ((EditText) phonePage.findViewById(R.id.edt_teacher_reset_pwd_phone)).setText("13812345678");
        assertTrue(getCode.isEnabled());
        String body = send(getCode, "{\"result\":\"success\"}", "/v1/user/forgotpassword/verifycode/get.vpage");
        assertTrue(body.contains("user_code=" + URLEncoder.encode(NativeUtil.encrypt("13812345678"), "UTF-8")));

        Intent toCode = next(phonePage);
        assertEquals(LoginInputVerifyCodeActivity.class.getName(), toCode.getComponent().getClassName());
        LoginInputVerifyCodeActivity codePage = Robolectric.buildActivity(LoginInputVerifyCodeActivity.class, toCode)
                .setup().get();
        assertFalse(codePage.findViewById(R.id.tv_count_down_verification_code).isEnabled());
        body = send(new View(codePage) {
            @Override
            public boolean performClick() {
                firstEditText(codePage.findViewById(R.id.tv_teacher_verification_code)).setText("1234");
                return true;
            }
        }, "{\"result\":\"success\"}", "/v1/teacher/user/forgotpassword/phone_code/check.vpage");
        assertTrue(body.contains("verify_code=1234"));

        Intent toPassword = next(codePage);
        assertEquals(LoginSettingNewPwdActivity.class.getName(), toPassword.getComponent().getClassName());
        LoginSettingNewPwdActivity passwordPage = Robolectric.buildActivity(LoginSettingNewPwdActivity.class,
                toPassword).setup().get();
        EditText password = passwordPage.findViewById(R.id.edt_getting_new_psd_pad);
        EditText again = passwordPage.findViewById(R.id.edt_getting_new_psd_again_pad);
        TextView commit = passwordPage.findViewById(R.id.tv_getting_new_psd_commit);
        password.setText("abcd1234");
        again.setText("abcd12345");
        commit.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        password.setText("12345678");
        again.setText("12345678");
        commit.performClick();
        assertEquals("请输入新密码，至少8位，必须是数字和英文字母的组合", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.getRequestCount());

        password.setText("abcd1234");
        again.setText("abcd1234");
        body = send(commit, "{\"result\":\"success\"}", "/v1/user/password/update.vpage");
        assertTrue(body.contains("user_code=" + URLEncoder.encode(NativeUtil.encrypt("13812345678"), "UTF-8")));
        assertTrue(body.contains("verify_code=1234"));
        assertTrue(body.contains("passwd=" + URLEncoder.encode(NativeUtil.encrypt("abcd1234"), "UTF-8")));
        LocalServer.idleUntil(passwordPage::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // Logged out: the guide opens, to log in with the new password.
        Intent guide = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeacherGuideActivity.class.getName(), guide.getComponent().getClassName());
    }
}
