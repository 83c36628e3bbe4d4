package com.galvevio.master.module.main.screen.classmanagement;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The maths teacher's class settings from the launcher (学情分析, a class's head) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MathClassAdminLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** The class's invitation shows its name and the code students join with. */
    @Test
    public void theInvitationShowsTheClassCode() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",学情分析,七年级1班,邀请学生加入");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("邀请学生", "七年级1班，老师号 101")));
    }

    /** A class offered to another maths teacher of the school waits for them in the class list opened again. */
    @Test
    public void aClassTransferWaitsForTheOtherTeacher() throws Exception {
        app.steps(ServerApp.SIGN_IN_MATHS + ",学情分析,七年级1班,转移班级,钱数学,确定,确定");
        List<String> screen = app.steps("取消,返回,返回,学情分析");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("班级转移中，等待确认", "取消转移")));
    }

    /** The graduated class is listed under 往届班级 and opens in its settings without the running class's rows. */
    @Test
    public void aGraduatedClassIsListedWithTheFormerClasses() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",学情分析,往届班级");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("往届班级", "九年级5班")));
        screen = app.steps("九年级5班");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("班级设置", "九年级5班", "退出班级")));
        assertTrue(screen.toString(), !screen.contains("转移班级"));
    }

    /** Leaving a class from its settings takes it off the class list opened again. */
    @Test
    public void aClassLeftIsNoLongerListed() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",学情分析,七年级2班,退出班级,不教了");
        assertTrue(screen.toString(), screen.contains("解散班级成功"));
        screen = app.steps("学情分析");
        assertTrue(screen.toString(), screen.contains("七年级1班") && !screen.contains("七年级2班"));
    }
}
