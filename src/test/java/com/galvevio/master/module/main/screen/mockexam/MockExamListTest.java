package com.galvevio.master.module.main.screen.mockexam;

import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.testing.MathHost;
import com.sybelio.teacher.testing.LocalServer;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Mock exams (#12): the list of exams open to the school, and an open one's details before signing up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MockExamListTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    @Test
    public void anOpenExamIsListedAndItsDetailsOpen() throws Exception {
        host = MathHost.create(true).answer("exam/teacher?school_id=", "{\"code\":0,\"data\":{\"my\":[],\"others\":["
                + "{\"paper_id\":\"e1\",\"exam_status\":-1,\"can_join\":1,\"paper_details\":{\"title\":\"期中联考\",\"author\":\"教研组\",\"duration\":90},"
                + "\"apply_msg\":{\"count\":120,\"my_class_ids\":[]}},"
                + "{\"paper_id\":\"e2\",\"exam_status\":2,\"paper_details\":{\"title\":\"开学摸底\",\"author\":\"教研组\",\"duration\":60},"
                + "\"apply_msg\":{\"count\":80,\"my_class_ids\":[]}}]}}")
                .answer("exam/teacher/e1", "{\"code\":0,\"data\":{\"paper_id\":\"e1\",\"exam_status\":-1,"
                + "\"paper_details\":{\"title\":\"期中联考\",\"duration\":90,\"introduce\":\"第一至三章\"}}}").open();
        // As the main page's mock-exam entry opens it (message 1402 to the main state).
        host.send(1402, null);
        assertNotNull(request(host, "exam/teacher?school_id="));
        LocalServer.idleUntil(() -> text(host, "期中联考") != null);
        assertNotNull(text(host, "120人参加"));
        assertNotNull(text(host, "已结束"));

        text(host, "报名").performClick();
        assertNotNull(request(host, "exam/teacher/e1"));
        LocalServer.idleUntil(() -> text(host, "练习时长：90分钟") != null);
        assertNotNull(text(host, "第一至三章"));
    }
}
