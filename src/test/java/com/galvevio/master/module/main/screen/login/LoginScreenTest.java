package com.galvevio.master.module.main.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.state.StateLogin;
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

/** The Math side's login: StateLogin shows LoginScreen; its form goes through MainController to auth/token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = MathScreens.ShadowJniBridge.class,
        instrumentedPackages = "com.syrovo.jni")
public class LoginScreenTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens();
        math.open(StateLogin.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    private void login(String phone, String password) {
        math.type(phone, password);
        math.text("登录").performClick();
        math.idle();
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        login("", "abc12345");
        assertEquals("请输入手机号或ID", math.toasts.get(math.toasts.size() - 1));
        assertEquals(0, math.server.getRequestCount());
    }

    /** The credentials go out encoded with the client's id; the server's refusal is shown as it came. */
    @Test
    public void aLoginIsPostedAndARefusalShown() throws Exception {
        math.server.enqueue(new MockResponse().setBody("{\"code\":2001,\"msg\":\"密码错误\"}"));
        login("13812345678", "abc12345");

        RecordedRequest request = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().endsWith("auth/token"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("client_id=ci"));
        assertTrue(body, body.contains("grant_type=password"));
        assertTrue(body, body.contains(URLEncoder.encode(NativeUtil.encrypt("13812345678"), "UTF-8")));
        math.waitFor(() -> math.toasts.contains("密码错误"));
        assertTrue(math.toasts.toString(), math.toasts.contains("密码错误"));
    }

    @Test
    public void forgotPasswordOpensTheRetrievalPage() {
        math.text("找回密码").performClick();
        math.idle();
        assertEquals(StateRetrievePassword.getInstance(), math.controller.stateManager.getCurrentState());
        assertNotNull(math.text("确认"));
    }
}
