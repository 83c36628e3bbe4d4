package com.galvevio.master.module.main.screen.classmanagement;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;
import com.sybelio.teacher.testing.LocalServer;

import java.net.URLDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A group created from the class page: named, given students, and saved only with both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupTeamCreateTest {
    private static final String STUDENTS = "{\"code\":0,\"data\":{\"group\":{\"id\":5,\"name\":\"(1)班\",\"full_name\":\"七年级(1)班\",\"teams\":[],"
            + "\"teacher_students\":[{\"student_id\":11,\"student\":{\"id\":11,\"username\":\"李雷\"}},"
            + "{\"student_id\":12,\"student\":{\"id\":12,\"username\":\"韩梅梅\"}}]}}}";
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    @Test
    public void aNamedGroupWithAStudentIsSaved() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/getGroupStudents2", STUDENTS)
                .answer("group/ranking_summary", "{\"code\":0,\"data\":{}}").answer("team/addTeam", "{\"code\":0}").open();
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        cargo.put(19, new Gson().fromJson("{\"id\":5,\"full_name\":\"七年级(1)班\"}", ClassBean.class));
        host.send(2107, cargo);
        LocalServer.idleUntil(() -> text(host, "进步榜") != null);
        // What the class page's "创建小组" sends.
        host.send(5706, null);
        assertTrue(host.top() instanceof GroupTeamManageScreen);
        assertNotNull(text(host, "创建分组"));
        MathHost.tap(text(host, "保存"));
        host.idle();
        assertEquals("分组名字是必须填写的哟～", MathScreens.toast());

        MathHost.tap(text(host, "未命名"));
        assertTrue(host.top() instanceof EditTeamNameScreen);
        find(host.top(), EditText.class, null).setText("第三组");
        MathHost.tap(text(host, "保存"));
        host.idle();
        assertTrue(host.top() instanceof GroupTeamManageScreen);
        assertNotNull(text(host, "第三组"));
        MathHost.tap(text(host, "保存"));
        host.idle();
        assertEquals("分组中至少有一个学生哟～", MathScreens.toast());

        MathHost.tap(text(host, "添加学生"));
        assertTrue(host.top() instanceof StudentSelectScreen);
        LocalServer.idleUntil(() -> text(host, "韩梅梅") != null);
        MathHost.tap(text(host, "李雷"));
        MathHost.tap(text(host, "确定(1人)"));
        host.idle();
        assertTrue(host.top() instanceof GroupTeamManageScreen);
        assertNotNull(text(host, "李雷"));
        MathHost.tap(text(host, "保存"));
        String body = URLDecoder.decode(request(host, "team/addTeam").getBody().readUtf8(), "UTF-8");
        assertEquals("group_id=5&team_name=第三组&student_ids=11", body);
    }
}
