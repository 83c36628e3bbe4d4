package com.sybelio.teacher.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The user info page's address and the account's phone number from the launcher, signed in as the English teacher. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserInfoLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** A shipping address chosen and typed on the address page comes back when the page is opened again. */
    @Test
    public void theTeacherSetsTheShippingAddress() throws Exception {
        app.steps(ServerApp.SIGN_IN_ENGLISH + ",我的,tv_name_mineFrg,rel_teacher_addr,rel_teacher_addr,浙江省,杭州市,西湖区,"
                + "teacher_choose_address_select_btn,teacher_name=李收件,teacher_detail_addr=中山西路1号,teacher_post=315000,btn_commite");
        List<String> screen = app.steps("rel_teacher_addr");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("我的地址", "李收件", "浙江省 杭州市 西湖区", "中山西路1号", "315000")));
    }

    /** A new phone number confirmed with the SMS code sent to it is the account's. */
    @Test
    public void theTeacherChangesThePhoneWithTheSmsCode() throws Exception {
        app.steps(ServerApp.SIGN_IN_ENGLISH + ",我的,iv_setting_second_mineFrg,账号安全,修改手机号,edit_phone=13900000009,get_vertify_code");
        String code = null;
        for (JsonElement e : app.data().getAsJsonArray("sms_codes")) {
            JsonObject sent = e.getAsJsonObject();
            if (sent.get("phone").getAsString().equals("13900000009")) {
                code = sent.get("code").getAsString();
            }
        }
        app.steps("edit_vertify_code=" + code + ",btn_commite");
        List<String> screen = app.steps("修改手机号");
        assertTrue(screen.toString(), screen.contains("原号码:139******09"));
        assertEquals("13900000009", app.data().getAsJsonArray("teachers").get(0).getAsJsonObject().get("phone").getAsString());
    }
}
