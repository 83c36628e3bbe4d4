package com.galvevio.master.module.main.screen.retrievepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.state.StateRetrievePassword;
import com.sybelio.utils.NativeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/** Password retrieval from the login's 找回密码: code request, reset, then login with the new password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrievePasswordScreenTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens(false).answer("auth/sms_teacher", "{\"code\":0,\"msg\":\"验证码已发送\"}")
                .answer("auth/reset_password_by_code", "{\"code\":0}").answer("auth/token", "{\"code\":1,\"msg\":\"x\"}").start();
        math.click("有账号，直接登录");
        math.click("找回密码");
        assertEquals(StateRetrievePassword.getInstance(), math.controller.stateManager.getCurrentState());
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void theCodeIsAskedForAResetOfThatPhone() throws Exception {
        math.type("13812345678");
        math.click("获取验证码");
        math.waitFor(() -> math.request("auth/sms_teacher") != null);

        String body = math.request("auth/sms_teacher").getBody().readUtf8();
        assertTrue(body, body.contains("phone=13812345678") && body.contains("type=reset"));
    }

    @Test
    public void anEmptyCodeIsRefused() {
        math.type("13812345678", "", "new12345");
        math.click("确认");
        assertEquals("请输入验证码", math.lastToast());
        assertNull(math.request("auth/reset_password_by_code"));
    }

    /** The reset carries phone, code and new password; on success the teacher is logged in with them. */
    @Test
    public void aResetIsSentThenTheNewPasswordLogsIn() throws Exception {
        math.type("13812345678", "4321", "new12345");
        math.click("确认");
        math.waitFor(() -> math.request("auth/token") != null);

        String body = math.request("auth/reset_password_by_code").getBody().readUtf8();
        assertTrue(body, body.contains("phone=13812345678") && body.contains("4321") && body.contains("new12345"));
        assertTrue(math.request("auth/token").getBody().readUtf8().contains(URLEncoder.encode(NativeUtil.encrypt("new12345"), "UTF-8")));
    }
}
