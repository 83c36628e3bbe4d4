package com.sybelio.teacher.personal.clazzmanage;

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

/**
 * A class's page from the launcher against the server stand-in: a student's details and a new password
 * (reset for one with a phone, typed for one without); a co-teacher invited, shown on the page and the invite
 * recalled; the class handed over to another English teacher.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClassManageLauncherTest {
    private static final String CLASS_PAGE = ServerApp.SIGN_IN_ENGLISH + ",我的,班级,我知道了,七年级1班";
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject record(String key, long id) {
        for (JsonElement e : app.data().getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aStudentsDetailsAndNewPasswords() throws Exception {
        List<String> screen = app.steps(CLASS_PAGE + ",张伟(0701)");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("张伟", "30001", "139****0001", "0701")));
        screen = app.steps("重置密码,确定");
        assertTrue(screen.toString(), screen.contains("密码重置成功"));
        assertTrue(record("students", 30001).has("password"));

        app.steps("BACK,王芳(0702),重置密码,student_pwd=654321,student_pwd_re=654321");
        screen = app.steps("确认");
        assertTrue(screen.toString(), screen.contains("修改成功"));
        assertEquals("654321", record("students", 30002).get("password").getAsString());
    }

    @Test
    public void aCoTeacherInvitedAndTheClassHandedOver() throws Exception {
        List<String> screen = app.steps(CLASS_PAGE + ",添加老师,teacher_invite_edt=13800000004,btn_sure_invite");
        assertTrue(screen.toString(), screen.contains("确定邀请语文老师周语文,共同执教「七年级1班」？"));
        screen = app.steps("确定");
        assertTrue(screen.toString(), screen.contains("已邀请周语文老师"));
        screen = app.steps("BACK,七年级1班");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("李数学", "王英语", "周语文")));
        screen = app.steps("撤回");
        assertTrue(screen.toString(), screen.contains("已撤回邀请") && !screen.contains("周语文"));
        assertEquals(0, app.data().getAsJsonArray("class_invites").size());

        screen = app.steps("转让班级,teacher_trans_edt=13800000003,btn_sure_trans,确定");
        assertTrue(screen.toString(), screen.contains("转让成功"));
        assertTrue(screen.toString(), !screen.contains("七年级1班") && screen.contains("七年级2班"));
        assertEquals("[1002,1003]", record("classes", 101).get("teacher_ids").toString());
    }
}
