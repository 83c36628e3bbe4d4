package com.sybelio.teacher_userinfo.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.teacher_userinfo.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen: SMS-code and password login send their requests and act on the answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyCodeOrPwdLoginActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private VerifyCodeOrPwdLoginActivity open(int type) {
        VerifyCodeOrPwdLoginActivity activity = Robolectric.buildActivity(VerifyCodeOrPwdLoginActivity.class,
                new Intent().putExtra("key_type", type)).setup().get();
        activity.findViewById(R.id.agreementBtn).performClick();
        return activity;
    }

    /** SMS login: the typed number is grouped 3-4-4, sent without spaces, and the code page opens. */
    @Test
    public void smsLoginAsksForACodeAndOpensTheCodePage() throws Exception {
        VerifyCodeOrPwdLoginActivity activity = open(0);
        EditText phone = activity.findViewById(R.id.edt_teacher_login_verification_code_type_phone);
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));

        activity.findViewById(R.id.teacher_login_btn_login).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/user/login/verifycode/get.vpage", request.getPath());
        assertTrue(request.getBody().readUtf8().contains(
                "user_code=" + URLEncoder.encode(NativeUtil.encrypt("13812345678"), "UTF-8")));
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginInputVerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13812345678", next.getStringExtra("phone"));
    }

    /** The other login without the box ticked: agreeing in the dialog ticks the box and closes the dialog. */
    @Test
    public void agreeingForTheOtherLoginClosesTheDialog() {
        YQRouter.init(RuntimeEnvironment.getApplication(), new YQRouterConfig());
        VerifyCodeOrPwdLoginActivity activity = Robolectric.buildActivity(VerifyCodeOrPwdLoginActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        activity.findViewById(R.id.teacher_btn_temporary_marking_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        assertTrue(activity.findViewById(R.id.agreementBtn).isSelected());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Password login: a wrong password is told in a toast, the fourth time in a dialog instead. */
    @Test
    public void theFourthWrongPasswordSuggestsCodeLoginOrAReset() throws Exception {
        VerifyCodeOrPwdLoginActivity activity = open(1);
        ((EditText) activity.findViewById(R.id.edt_teacher_login_psd_type_phone)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.edt_teacher_login_psd_type_password)).setText("secret1");
        for (int i = 1; i <= 4; i++) {
            server.enqueue(new MockResponse().setBody("{\"result\":\"400\",\"message\":\"用户名或密码错误!\"}"));
            int toasts = ShadowToast.shownToastCount();
            activity.findViewById(R.id.teacher_login_btn_login).performClick();
            assertEquals("/v1/teacher/user/login.vpage", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            if (i < 4) {
                LocalServer.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
                assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
            }
        }
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.middle_normal_alert_title_text) != null
                && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.middle_normal_alert_title_text);
        assertEquals("登录失败，建议您使用验证码登录或找回密码", message.getText().toString());
    }
}
