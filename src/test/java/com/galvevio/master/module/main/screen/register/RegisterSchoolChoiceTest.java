package com.galvevio.master.module.main.screen.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.state.StateRegisterFinish;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Registration's last step with the school choice: province, city, school, the school's default
 * book; the account goes to auth/register and then logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterSchoolChoiceTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        math = new MathScreens(false)
                .answer("city/province_cities", "{\"code\":0,\"data\":{\"provinces\":[{\"name\":\"湖北省\",\"cities\":[{\"id\":420100,\"name\":\"武汉市\"}]}]}}")
                .answer("school/get_school_by_city", "{\"code\":0,\"data\":{\"schools\":[{\"id\":\"77\",\"name\":\"武汉二中\",\"pinyin\":\"wuhanerzhong\"}]}}")
                .answer("get_school_default_teach_book", "{\"code\":0,\"data\":{\"id\":5,\"name\":\"人教版\"}}")
                .answer("auth/register", "{\"code\":0,\"data\":{\"has_register_student\":false}}")
                .answer("auth/token", "{\"code\":1}").start();
        // As StateRegisterFillNameAndPwd forwards it: phone 37, code 24, name 113, password 10.
        math.open(StateRegisterFinish.getInstance(), 37, "13812345678", 24, "1234", 113, "张老师", 10, "abc12345");
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void aSchoolIsChosenAndTheAccountRegistered() throws Exception {
        math.click("完成注册");
        assertEquals("请选择学校", math.lastToast());

        math.click("选择所在学校");
        math.waitFor(() -> math.text("湖北省") != null);
        math.click("湖北省");
        math.waitFor(() -> math.text("武汉市") != null);
        math.click("武汉市");
        math.waitFor(() -> math.text("武汉二中") != null);
        assertTrue(math.request("school/get_school_by_city").getPath().endsWith("city_id=420100"));
        math.click("武汉二中");
        math.waitFor(() -> math.text("人教版") != null);
        assertTrue(math.request("get_school_default_teach_book").getPath().endsWith("school_id=77"));

        math.click("完成注册");
        math.waitFor(() -> math.request("auth/token") != null);
        String body = math.request("auth/register").getBody().readUtf8();
        assertEquals("phone=13812345678&verifyCode=1234&password=abc12345&username=%E5%BC%A0%E8%80%81%E5%B8%88"
                + "&school=77&teach_book_id=5&role=1", body);
        // then it logs in with the phone and the new password
        assertTrue(math.request("auth/token").getBody().readUtf8().contains("password=YWJjMTIzNDU%3D"));
    }
}
