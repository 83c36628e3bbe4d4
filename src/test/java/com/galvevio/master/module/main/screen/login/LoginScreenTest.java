package com.galvevio.master.module.main.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.state.StateLogin;
import com.galvevio.master.module.main.state.StateRetrievePassword;
import com.sybelio.utils.NativeUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/** The Math side's login: the guide's "有账号，直接登录" shows LoginScreen; its form goes through MainController to auth/token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginScreenTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens(false).answer("auth/token", "{\"code\":2001,\"msg\":\"密码错误\"}").start();
        math.click("有账号，直接登录");
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    private void login(String phone, String password) {
        math.type(phone, password);
        math.click("登录");
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        login("", "abc12345");
        assertEquals("请输入手机号或ID", math.lastToast());
        assertNull(math.request("auth/token"));
    }

    /** The credentials go out encoded; the server's refusal is shown as it came. */
    @Test
    public void aLoginIsPostedAndARefusalShown() throws Exception {
        login("13812345678", "abc12345");
        math.waitFor(() -> math.toasts().contains("密码错误"));

        RecordedRequest request = math.request("auth/token");
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("grant_type=password"));
        assertTrue(body, body.contains(URLEncoder.encode(NativeUtil.encrypt("13812345678"), "UTF-8")));
        assertTrue(math.toasts().toString(), math.toasts().contains("密码错误"));
    }

    @Test
    public void forgotPasswordOpensTheRetrievalPage() {
        assertEquals(StateLogin.getInstance(), math.controller.stateManager.getCurrentState());
        math.click("找回密码");
        assertEquals(StateRetrievePassword.getInstance(), math.controller.stateManager.getCurrentState());
        assertNotNull(math.text("确认"));
    }
}
