package com.galvevio.master.module.main.screen.retrievepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.state.StateRetrievePassword;
import com.sybelio.utils.NativeUtil;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

/** Password retrieval: StateRetrievePassword shows RetrievePasswordScreen; code request, reset, then login with the new password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = MathScreens.ShadowJniBridge.class,
        instrumentedPackages = "com.syrovo.jni")
public class RetrievePasswordScreenTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens();
        math.open(StateRetrievePassword.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void theCodeIsAskedForAResetOfThatPhone() throws Exception {
        math.server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"验证码已发送\"}"));
        math.type("13812345678");
        math.text("获取验证码").performClick();

        RecordedRequest request = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().endsWith("auth/sms_teacher"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("phone=13812345678") && body.contains("type=reset"));
    }

    @Test
    public void anEmptyCodeIsRefused() {
        math.type("13812345678", "", "new12345");
        math.text("确认").performClick();
        math.idle();
        assertEquals("请输入验证码", math.toasts.get(math.toasts.size() - 1));
        assertEquals(0, math.server.getRequestCount());
    }

    /** The reset carries phone, code and new password; on success the teacher is logged in with them. */
    @Test
    public void aResetIsSentThenTheNewPasswordLogsIn() throws Exception {
        math.server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        math.server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"x\"}"));
        math.type("13812345678", "4321", "new12345");
        math.text("确认").performClick();

        RecordedRequest reset = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(reset.getPath(), reset.getPath().endsWith("auth/reset_password_by_code"));
        String body = reset.getBody().readUtf8();
        assertTrue(body, body.contains("phone=13812345678") && body.contains("4321") && body.contains("new12345"));
        math.waitFor(() -> math.server.getRequestCount() == 2);
        RecordedRequest login = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(login.getPath(), login.getPath().endsWith("auth/token"));
        assertTrue(login.getBody().readUtf8().contains(URLEncoder.encode(NativeUtil.encrypt("new12345"), "UTF-8")));
    }
}
