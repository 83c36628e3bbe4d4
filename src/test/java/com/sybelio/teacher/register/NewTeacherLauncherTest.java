package com.sybelio.teacher.register;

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

/** A new teacher from the launcher against the server stand-in, a forgotten password, and a visitor. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewTeacherLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject record(String list, String field, String value) {
        for (JsonElement e : app.data().getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Registers with the SMS code, completes the profile (stage, subject, the school found by its region) and
     * picks a class not yet in the data, which the server makes; the teacher then reaches the home tab, and the
     * class is theirs.
     */
    @Test
    public void registersCompletesTheProfileAndCreatesTheFirstClass() throws Exception {
        app.steps("同意,注册 / 登录,注册,teacher_register_lp_phone=13800000009,获取验证码,同意");
        String code = record("sms_codes", "phone", "13800000009").get("code").getAsString();
        List<String> screen = app.steps("tv_teacher_verification_code=" + code
                + ",请输入8-16位新密码=abcd1234,请再次输入新密码=abcd1234,确定,teacher_complete_info_etx_name=陈明,初中,英语"
                + ",请选择学校,暂不开启,修改,浙江省,杭州市,西湖区,确定,实验中学,下一步,提交,七年级");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("创建班级", "七年级", "1班", "4班")));

        screen = app.steps("4班,确定,iv_invite_join_close");
        assertTrue(screen.toString(), screen.contains("您好，陈明老师"));
        JsonObject teacher = record("teachers", "phone", "13800000009");
        assertEquals("ENGLISH", teacher.get("subject").getAsString());
        assertTrue(record("classes", "name", "4班").getAsJsonArray("teacher_ids").contains(teacher.get("id")));
        screen = app.steps("班级管理");
        assertTrue(screen.toString(), screen.contains("七年级4班"));
    }

    /** A teacher who forgot the password gets a code by SMS, sets a new password with it and signs in with that. */
    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        app.steps("同意,注册 / 登录,密码登录,忘记密码,edt_teacher_reset_pwd_phone=13800000001,tv_teacher_reset_pwd_get_code");
        String code = record("sms_codes", "phone", "13800000001").get("code").getAsString();
        List<String> screen = app.steps("tv_teacher_verification_code=" + code
                + ",edt_getting_new_psd_pad=abcd1234,edt_getting_new_psd_again_pad=abcd1234,tv_getting_new_psd_commit");
        assertTrue(screen.toString(), screen.contains("注册 / 登录"));
        screen = app.steps("注册 / 登录,密码登录,edt_teacher_login_psd_type_phone=13800000001"
                + ",edt_teacher_login_psd_type_password=abcd1234,登录,同意");
        assertTrue(screen.toString(), screen.contains("您好，王英语老师"));
    }

    /** A visitor (the privacy terms declined, basic service chosen) sees the kinds of homework of the app's own file. */
    @Test
    public void aVisitorSeesTheKindsOfHomeworkAndIsAskedToSignIn() throws Exception {
        List<String> screen = app.steps("不同意,基础服务,布置练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("同步练习", "课本同步", "专项练习", "复习专区")));
        screen = app.steps("课本同步");
        assertTrue(screen.toString(), screen.contains("登录/注册后体验完整功能"));
    }
}
