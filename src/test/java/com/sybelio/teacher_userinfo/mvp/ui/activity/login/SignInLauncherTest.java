package com.sybelio.teacher_userinfo.mvp.ui.activity.login;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Password sign-in from the launcher against the server stand-in: each teacher of data.json reaches their side's home. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** A wrong password gets the server's message; the right one opens the home tab with the teacher's homework by class. */
    @Test
    public void theEnglishTeacherSignsInToTheHomeTabAfterAWrongPassword() throws Exception {
        List<String> screen = app.steps(ServerApp.signIn("13800000001", "654321"));
        assertTrue(screen.toString(), screen.contains("用户名或密码错误"));

        screen = app.steps("edt_teacher_login_psd_type_password=123456,登录");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("您好，王英语老师", "1班", "2班", "Unit 1 单词练习")));
    }

    @Test
    public void theMathsTeacherSignsInToTheMathHome() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS);
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("您好，李数学老师", "章节测试", "首页", "资源", "我的")));
    }
}
