package com.sybelio.teacher.personal.classinfo;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The class pages from the launcher against the server stand-in: a team made on a class's page is there when the page opens again. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClassPagesLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aNewTeamOfTheClassShowsOnItsPageOpenedAgain() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",我的,班级,我知道了,七年级1班");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("张伟(0701)", "王芳(0702)", "李娜(0703)", "学生分组(1)", "第一组(2)")));

        screen = app.steps("新建分组,et_team_name=第二组,李娜,确定（1）");
        assertTrue(screen.toString(), screen.contains("创建成功"));
        screen = app.steps("BACK,七年级1班");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("学生分组(2)", "第二组(1)")));
        assertTrue(app.data().get("teams").toString().contains("\"name\":\"第二组\",\"student_ids\":[30003]"));
    }
}
