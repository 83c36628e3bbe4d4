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
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;
import com.sybelio.teacher.testing.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A class's settings (a class tapped on the class tab), its transfer to another teacher and its invitation page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassSettingTest {
    private static final String CLASS = "{\"id\":5,\"name\":\"(1)班\",\"full_name\":\"七年级(1)班\",\"grade\":1,"
            + "\"shensuan_code\":\"246810\",\"is_lock\":LOCK,\"mastery_info\":{\"mastery_title\":\"七年级上学期\"}}";
    private static final String TEACHERS = "{\"code\":0,\"data\":{\"teacher_list\":[{\"teacher_id\":77,\"teacher_name\":\"张老师\"}]}}";
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    /** What the class tab sends when a class is tapped (2108 with the class and its id). */
    private void openSettings(String classJson) throws Exception {
        Cargo cargo = Cargo.obtain();
        cargo.put(19, new Gson().fromJson(classJson, ClassBean.class));
        cargo.put(30, "5");
        host.send(2108, cargo);
    }

    private static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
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
}
