package com.sybelio.teacher_userinfo.mvp.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

/** Registering: the agreement is asked for first, the phone gets a code, and a checked code leads to the password page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private String asked(String path) throws Exception {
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
    public void afterTheAgreementACheckedCodeOpensThePasswordPage() throws Exception {
        NewUserRegistActivity phonePage = Robolectric.buildActivity(NewUserRegistActivity.class).setup().get();
        View getCode = phonePage.findViewById(R.id.teacher_register_get_authentication_code);
        ((EditText) phonePage.findViewById(R.id.teacher_register_lp_phone)).setText("13812345678");
        assertTrue(getCode.isEnabled());

        getCode.performClick();
        assertEquals(0, server.getRequestCount());
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(phonePage.findViewById(R.id.agreementBtn).isSelected());
        String body = asked("/v1/user/register/verifycode/get.vpage");
        assertTrue(body.contains(URLEncoder.encode(NativeUtil.encrypt("13812345678"), "UTF-8")));

        Intent toCode = next(phonePage);
        assertEquals(RegistInputVerifyCodeActivity.class.getName(), toCode.getComponent().getClassName());
        RegistInputVerifyCodeActivity codePage = Robolectric.buildActivity(RegistInputVerifyCodeActivity.class, toCode)
                .setup().get();
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        firstEditText(codePage.findViewById(R.id.tv_teacher_verification_code)).setText("5678");
        assertTrue(asked("/v1/teacher/user/register/phone_code/check.vpage").contains("5678"));

        Intent toPassword = next(codePage);
        assertEquals(NewUserSettingPwdActivity.class.getName(), toPassword.getComponent().getClassName());
        assertEquals("13812345678", toPassword.getStringExtra("phone"));
        assertEquals("5678", toPassword.getStringExtra("verifyCode"));
    }
}
