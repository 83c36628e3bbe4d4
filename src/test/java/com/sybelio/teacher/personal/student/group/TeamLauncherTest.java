package com.sybelio.teacher.personal.student.group;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A class's team from the launcher against the server stand-in: its students added and taken out, renamed, deleted. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TeamLauncherTest {
    private static final String TEAM = ServerApp.SIGN_IN_ENGLISH + ",我的,班级,我知道了,七年级1班,第一组(2)";
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void studentsAddedAndTakenOutAreKept() throws Exception {
        List<String> screen = app.steps(TEAM + ",添加学生,李娜,确定（1）");
        assertTrue(screen.toString(), screen.contains("学生列表(3)"));
        screen = app.steps("管理,张伟,删除（1）");
        assertTrue(screen.toString(), screen.contains("学生列表(2)"));
        screen = app.steps("BACK,BACK,七年级1班,第一组(2)");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("学生列表(2)", "王芳", "李娜")) && !screen.contains("张伟"));
    }

    @Test
    public void theTeamRenamedThenDeleted() throws Exception {
        List<String> screen = app.steps(TEAM + ",teacher_header_right_image,btn_edit,et_team_name=第三组,保存");
        assertTrue(screen.toString(), screen.contains("第三组"));
        screen = app.steps("BACK,BACK,七年级1班");
        assertTrue(screen.toString(), screen.contains("第三组(2)"));
        screen = app.steps("第三组(2),teacher_header_right_image,删除分组,确定,BACK,七年级1班");
        assertTrue(screen.toString(), screen.contains("学生分组(0)"));
    }
}
