package com.galvevio.master.module.main.screen.main.arrange;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.teacher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The publish page's "纸质作业如何批改？" (shown for paper work only) opens the offline-test explanation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineTestExplainTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void paperWorkExplainsHowItIsMarked() throws Exception {
        math = new MathScreens(true).answer("teacherPaper/get_arrange_info", "{\"code\":0,\"data\":{\"paper\":{\"paper_id\":\"p1\","
                + "\"title\":\"T\",\"module_type\":2,\"question_count\":5},\"groups\":[{\"id\":12,\"full_name\":\"七年级1班\"}]}}").start();
        // As the home's "publish again" opens the publish page (message 70).
        Cargo cargo = Cargo.obtain();
        cargo.put(22, "p1");
        cargo.put(185, true);
        math.host.send(70, cargo);
        math.waitFor(() -> math.text("七年级1班") != null);
        assertTrue(math.host.top() instanceof PublishScreen);
        // Online work: no tip. Paper work chosen: the tip shows.
        assertNull(math.text("纸质作业如何批改？"));
        math.host.top().findViewById(R.id.cbox_paper).performClick();
        math.idle();

        math.click("纸质作业如何批改？");
        assertTrue(math.host.top() instanceof OfflineTestExplainScreen);
        assertNotNull(math.text("说明"));
        assertNotNull(math.text("如何发布线下测评？"));
        assertNotNull(math.text("2.学生在答题卡填涂后，老师手机扫描试卷"));

        math.host.send(-2, null);
        assertTrue(math.host.top() instanceof PublishScreen);
    }
}
