package com.sybelio.teacher.notify;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The home tab's message centre and to-dos from the launcher, signed in as the English teacher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeToDoLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** The messages list the teacher's messages; the to-do asks to take over a class, and approved, the class is the teacher's. */
    @Test
    public void theTeacherReadsTheMessagesAndTakesOverATransferredClass() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",msg_click_area");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("新学期通知", "练习提醒")));

        screen = app.steps("BACK,赵英语老师申请将七年级3班转让给您,同意");
        assertTrue(screen.toString(), !screen.contains("赵英语老师申请将七年级3班转让给您"));
        screen = app.steps("BACK,班级管理");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班", "七年级2班", "七年级3班")));
    }
}
