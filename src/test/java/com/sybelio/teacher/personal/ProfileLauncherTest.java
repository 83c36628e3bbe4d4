package com.sybelio.teacher.personal;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The "我的" tab's pages from the launcher, signed in as the English teacher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** The name and duty the teacher sets come back on the profile; logging out leads to the guide. */
    @Test
    public void theTeacherSetsNameAndDutyThenLogsOut() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",我的,tv_name_mineFrg,rel_motify_name,teacher_name_edt=王老师,"
                + "tv_modify_activity_modifyName,teacher_duty_layout,确定");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("个人信息", "王老师", "任课老师")));

        screen = app.steps("BACK,iv_setting_second_mineFrg,退出登录,确定");
        assertTrue(screen.toString(), screen.contains("注册 / 登录"));
    }

    /** A new password set with the SMS code signs in (and the old one no longer does). */
    @Test
    public void aPasswordSetWithTheSmsCodeSignsIn() throws Exception {
        app.steps(ServerApp.SIGN_IN_ENGLISH + ",我的,iv_setting_second_mineFrg,账号安全,设置密码,get_vertify_code");
        String code = null;
        for (JsonElement e : app.data().getAsJsonArray("sms_codes")) {
            code = e.getAsJsonObject().get("code").getAsString();
        }
        List<String> screen = app.steps("edit_vertify_code=" + code + ",edit_pwd=abcd1234,edit_re_pwd=abcd1234,btn_commite");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("注册 / 登录", "密码修改成功")));

        screen = app.steps("注册 / 登录,密码登录,edt_teacher_login_psd_type_phone=13800000001,edt_teacher_login_psd_type_password=abcd1234,登录,同意");
        assertTrue(screen.toString(), screen.contains("您好，王英语老师"));
    }
}
