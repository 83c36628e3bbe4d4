package com.galvevio.master.module.main.screen.summerwork;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.CommonWaitingScreen;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.screen.main.MainScreen;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A holiday practice from the home page (message 479 with the paper id): the waiting screen while its report loads,
 * then, for a practice not yet begun, the screen that sets its time and assigns it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VocationJobWaitingStartTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    private void openPractice(String paperId) throws Exception {
        com.galvevio.base.model.Cargo cargo = com.galvevio.base.model.Cargo.obtain();
        cargo.put(22, paperId);
        math.host.send(479, cargo);
    }

    /** A practice that begins later shows its title and paper count; "立即布置" posts the class and end time and goes back. */
    @Test
    public void aPracticeNotBegunIsAssignedWithItsTime() throws Exception {
        math = new MathScreens(true).answer("teacherPaper/getVacationJobReport", "{\"code\":0,\"data\":{\"paper_id\":\"h1\","
                + "\"title\":\"寒假作业\",\"type\":3,\"group\":{\"id\":5,\"full_name\":\"八年级(1)班\"},"
                + "\"time_info\":{\"begin_time\":\"2099-01-01T00:00:00Z\",\"expired_time\":\"2099-02-01T00:00:00Z\"},"
                + "\"papers\":[{\"paper_id\":\"p1\",\"title\":\"一元二次方程\"},{\"paper_id\":\"p2\",\"title\":\"勾股定理\"}]}}")
                .answer("teacherPaper/update_limit_time", "{\"code\":0}").start();
        openPractice("h1");
        math.waitFor(() -> math.host.top() instanceof VocationJobWaitingStartScreen);
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof VocationJobWaitingStartScreen);
        assertNotNull(math.text("寒假作业"));
        assertNotNull(math.text("共2张试卷"));

        math.click("立即布置");
        math.waitFor(() -> math.request("update_limit_time") != null && math.host.top() instanceof MainScreen);
        RecordedRequest update = math.request("teacherPaper/update_limit_time");
        String body = update.getBody().readUtf8();
        assertTrue(body, body.contains("paper_id=h1") && body.contains("group_ids=5"));
        assertTrue(body, body.contains("expired_time=4073587200000"));
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof MainScreen);
    }

    /** A report the server refuses, with none stored, leaves the waiting screen up (its words go to a screen that shows none). */
    @Test
    public void aRefusedReportKeepsTheWaitingScreen() throws Exception {
        math = new MathScreens(true).answer("teacherPaper/getVacationJobReport", "{\"code\":500,\"msg\":\"练习不存在\"}").start();
        openPractice("h2");
        math.waitFor(() -> math.request("getVacationJobReport") != null);
        math.host.idle();
        assertTrue(String.valueOf(math.host.top()), math.host.top() instanceof CommonWaitingScreen);
        assertNull(math.text("立即布置"));
    }
}
