package com.galvevio.master.module.main.screen.main.learning_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 学情 (8000 from the main page): the teacher's classes from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LearningInfoScreenTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void theServersClassesAreShown() throws Exception {
        math = new MathScreens(true).answer("teacherStudent/getGroupList", "{\"code\":0,\"data\":{\"groups\":[{\"id\":5,"
                + "\"grade\":2,\"name\":\"(1)班\",\"full_name\":\"八年级(1)班\",\"class_status\":0,\"student_count\":30}]}}").start();
        math.host.send(8000, null);
        assertTrue(math.host.top() instanceof LearningInfoScreen);
        math.waitFor(() -> math.text("八年级(1)班") != null);
        assertNotNull(math.text("班级人数 30"));
        assertNotNull(math.request("startup_check/get_teacher_startup_check_info"));
    }

    @Test
    public void aRequestedRefreshReloadsTheClassesOnReturn() throws Exception {
        math = new MathScreens(true).answer("teacherStudent/getGroupList", "{\"code\":0,\"data\":{\"groups\":[{\"id\":5,"
                + "\"grade\":2,\"name\":\"(1)班\",\"full_name\":\"八年级(1)班\",\"class_status\":0,\"student_count\":30}]}}").start();
        math.host.send(8000, null);
        math.waitFor(() -> math.text("八年级(1)班") != null);
        math.host.send(44, null);
        int loads = math.count("teacherStudent/getGroupList");
        StateLearningInfo.getInstance().setNeedRefresh(true);
        math.controller.stateManager.goBack(null, null);
        math.waitFor(() -> math.count("teacherStudent/getGroupList") > loads);
        assertEquals(loads + 1, math.count("teacherStudent/getGroupList"));
    }
}
