package com.galvevio.master.module.main.screen.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The person part's settings and the phone change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonSettingsTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    /** Settings → 修改手机号: a code is sent to the new phone, the code typed changes it, and the page closes. */
    @Test
    public void thePhoneIsChangedFromTheSettings() throws Exception {
        math = new MathScreens(true).answer("auth/sms_new_phone", "{\"code\":0,\"msg\":\"成功\"}")
                .answer("auth/change_phone", "{\"code\":0}").start();
        math.host.send(8001, null);
        assertTrue(math.host.top() instanceof SettingInfoScreen);
        math.click("修改手机号");
        assertTrue(math.host.top() instanceof ModifyPhoneScreen);

        math.type("13912345678");
        math.click("获取验证码");
        math.waitFor(() -> math.text("获取验证码") == null);
        assertEquals("phone=13912345678&role=1", math.request("auth/sms_new_phone").getBody().readUtf8());
        assertEquals("验证码已发送，如未收到请1分钟后再试", math.lastToast());

        math.type("13912345678", "4321");
        math.click("确定");
        math.waitFor(() -> math.host.top() instanceof SettingInfoScreen);
        assertEquals("verify_code=4321&role=1", math.request("auth/change_phone").getBody().readUtf8());
    }

    /** A wrong number gets no code; a code the server refuses keeps the page with the server's words. */
    @Test
    public void aWrongNumberOrARefusedCodeChangesNothing() throws Exception {
        math = new MathScreens(true).answer("auth/change_phone", "{\"code\":1,\"msg\":\"验证码错误\"}").start();
        math.host.send(8001, null);
        math.click("修改手机号");
        math.type("1391234");
        math.click("获取验证码");
        assertNull(math.request("auth/sms_new_phone"));
        assertTrue(math.text("获取验证码").isEnabled());

        math.type("13912345678", "4321");
        math.click("确定");
        math.waitFor(() -> math.request("auth/change_phone") != null);
        math.waitFor(() -> "验证码错误".equals(math.lastToast()));
        assertTrue(math.host.top() instanceof ModifyPhoneScreen);
    }
}
