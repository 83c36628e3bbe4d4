package com.galvevio.master.module.main.screen.classmanagement;

import static com.galvevio.master.module.main.MathScreens.inDialog;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;
import com.sybelio.teacher.testing.LocalServer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A class's settings (a class tapped on the class tab), its transfer to another teacher, its invitation page and its
 * term; its grade (the class tab's upgrade tip).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassSettingTest {
    private static final String CLASS = "{\"id\":5,\"name\":\"1\",\"full_name\":\"七年级(1)班\",\"grade\":1,"
            + "\"shensuan_code\":\"246810\",\"is_lock\":LOCK,\"mastery_info\":{\"mastery_title\":\"七年级上学期\",\"mastery_type\":\"A7\","
            + "\"support_mastery_types\":[{\"mastery_type\":\"A7\",\"title\":\"七年级上学期\"},{\"mastery_type\":\"B7\",\"title\":\"七年级下学期\"}]}}";
    private static final String TEACHERS = "{\"code\":0,\"data\":{\"teacher_list\":[{\"teacher_id\":77,\"teacher_name\":\"张老师\"}]}}";
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        setCachedClasses(null);
        MathScreens.close(host);
    }

    /** The teacher's classes as PersonManager keeps them once fetched. */
    private static void setCachedClasses(List<ClassBean> classes) throws ReflectiveOperationException {
        Field list = PersonManager.class.getDeclaredField("classBeanList");
        list.setAccessible(true);
        list.set(PersonManager.getInstance(), classes);
    }

    /** What the class tab sends when a class is tapped (2108 with the class and its id). */
    private void openSettings(String classJson) throws Exception {
        Cargo cargo = Cargo.obtain();
        cargo.put(19, new Gson().fromJson(classJson, ClassBean.class));
        cargo.put(30, "5");
        host.send(2108, cargo);
    }

    /** Taps the view (or the clickable view holding it) and lets the app answer. */
    private void tap(View v) throws InterruptedException {
        MathHost.tap(v);
        host.idle();
    }

    @Test
    public void theClassIsTransferredToAChosenTeacher() throws Exception {
        host = MathHost.create(true).answer("group_transfer/get_transfer_list", TEACHERS)
                .answer("group_transfer/apply_for_transfer_group", "{\"code\":0,\"msg\":\"申请已提交\"}").open();
        openSettings(CLASS.replace("LOCK", "0"));
        assertNotNull(text(host, "班级设置"));
        assertNotNull(text(host, "七年级"));
        assertNotNull(text(host, "七年级(1)班"));
        assertNotNull(text(host, "246810"));
        assertNotNull(text(host, "七年级上学期"));
        // A plain Android toast (not the app's own toast view).
        tap(text(host, "允许新学生加入"));
        assertEquals("请到PC老师端修改", ShadowToast.getTextOfLatestToast());

        tap(text(host, "转移班级"));
        assertTrue(host.top() instanceof TransferClassScreen);
        // Confirmed with no teacher chosen: nothing is asked or sent.
        LocalServer.idleUntil(() -> text(host, "张老师") != null);
        tap(text(host, "确定"));
        host.idle();
        assertNull(inDialog(TextView.class, "确定申请转移班级吗？"));

        tap(text(host, "张老师"));
        tap(text(host, "确定"));
        host.idle();
        assertNotNull(inDialog(TextView.class, "确定申请转移班级吗？"));
        inDialog(TextView.class, "确定").performClick();
        assertEquals("group_id=5&target_teacher_id=77", request(host, "apply_for_transfer_group").getBody().readUtf8());
        // Applied: back on the class's settings.
        LocalServer.idleUntil(() -> host.top() instanceof ClassSettingScreen);
        assertTrue(host.top() instanceof ClassSettingScreen);
    }

    @Test
    public void theGradeRowOpensTheGradePage() throws Exception {
        host = MathHost.create(true).open();
        openSettings(CLASS.replace("LOCK", "0"));
        tap(text(host, "年级"));
        assertTrue(host.top() instanceof ModifyGradeScreen);
    }

    @Test
    public void theInvitationShowsTheCodeAndALockedClassIsUnlockedFirst() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/lock_group", "{\"code\":0}").open();
        openSettings(CLASS.replace("LOCK", "1"));
        tap(text(host, "邀请学生加入"));
        assertTrue(host.top() instanceof ShareClassScreen);
        assertNotNull(text(host, "七年级(1)班，老师号 246810"));
        // The class is locked: students can't join until it is unlocked.
        assertNotNull(inDialog(TextView.class, "当前班级已被设为锁定状态，不允许学生加入，请解锁班级"));
        inDialog(TextView.class, "确定解锁").performClick();
        assertEquals("is_lock=0&group_id=5", request(host, "teacherStudent/lock_group").getBody().readUtf8());
    }

    /** What the class tab's upgrade tip sends when tapped (2104 with the class and its id). */
    private void openGrades() throws Exception {
        Cargo cargo = Cargo.obtain();
        cargo.put(19, new Gson().fromJson(CLASS.replace("LOCK", "0"), ClassBean.class));
        cargo.put(30, "5");
        host.send(2104, cargo);
    }

    @Test
    public void theGradeIsChanged() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/changeGroupName",
                "{\"code\":0,\"data\":[{\"id\":5,\"name\":\"1\",\"grade\":2,\"full_name\":\"八年级(1)班\"}]}").open();
        openGrades();
        assertTrue(host.top() instanceof ModifyGradeScreen);
        assertNotNull(text(host, "更换年级"));
        tap(text(host, "八年级"));
        assertEquals("group_id=5&grade=2&group_name=1", request(host, "teacherStudent/changeGroupName").getBody().readUtf8());
        LocalServer.idleUntil(() -> "已更换为八年级".equals(MathScreens.toast()));
        assertEquals("已更换为八年级", MathScreens.toast());
    }

    /** A grade in which the teacher already has a class of that name is refused before anything is sent. */
    @Test
    public void aGradeWithAClassOfTheSameNameIsRefused() throws Exception {
        host = MathHost.create(true).open();
        setCachedClasses(Arrays.asList(new Gson().fromJson(CLASS.replace("LOCK", "0"), ClassBean.class),
                new Gson().fromJson("{\"id\":6,\"name\":\"1\",\"grade\":2}", ClassBean.class)));
        openGrades();
        tap(text(host, "八年级"));
        assertEquals("\"八年级(1)班\"已存在", MathScreens.toast());
        assertTrue(host.requests.stream().noneMatch(r -> r.getPath().contains("changeGroupName")));
    }

    @Test
    public void theTermIsChanged() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/changeGroupMasteryType", "{\"code\":0}").open();
        openSettings(CLASS.replace("LOCK", "0"));
        tap(text(host, "当前学期"));
        assertTrue(host.top() instanceof ChangeMasteryTypeScreen);
        assertNotNull(text(host, "更换学期"));
        assertNotNull(text(host, "七年级上学期"));
        tap(text(host, "七年级下学期"));
        assertEquals("mastery_type=B7&group_id=5", request(host, "changeGroupMasteryType").getBody().readUtf8());
        LocalServer.idleUntil(() -> "已更改为七年级下学期".equals(MathScreens.toast()));
        assertEquals("已更改为七年级下学期", MathScreens.toast());
    }

    @Test
    public void aRefusedTermChangeIsReported() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/changeGroupMasteryType", "{\"code\":1}").open();
        openSettings(CLASS.replace("LOCK", "0"));
        tap(text(host, "当前学期"));
        tap(text(host, "七年级下学期"));
        LocalServer.idleUntil(() -> "修改学期失败".equals(MathScreens.toast()));
        assertEquals("修改学期失败", MathScreens.toast());
    }
}
