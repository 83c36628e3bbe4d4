package com.galvevio.master.module.main.screen.mockexam;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.module.main.state.mockexam.StateOpenMockExamList;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/** Mock exams (#12): the list of exams open to the school, and an open one's details before signing up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MockExamListTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void anOpenExamIsListedAndItsDetailsOpen() throws Exception {
        math = new MathScreens();
        math.server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"my\":[],\"others\":["
                + "{\"paper_id\":\"e1\",\"exam_status\":-1,\"can_join\":1,\"paper_details\":{\"title\":\"期中联考\",\"author\":\"教研组\",\"duration\":90},"
                + "\"apply_msg\":{\"count\":120,\"my_class_ids\":[]}},"
                + "{\"paper_id\":\"e2\",\"exam_status\":2,\"paper_details\":{\"title\":\"开学摸底\",\"author\":\"教研组\",\"duration\":60},"
                + "\"apply_msg\":{\"count\":80,\"my_class_ids\":[]}}]}}"));
        // As the main page opens it (StateMain): no cargo.
        math.enter(StateOpenMockExamList.getInstance(), null);
        RecordedRequest list = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(list.getPath(), list.getPath().contains("exam/teacher?school_id="));
        LocalServer.idleUntil(() -> math.text("期中联考") != null);
        assertNotNull(math.text("120人参加"));
        assertNotNull(math.text("已结束"));

        math.server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"paper_id\":\"e1\",\"exam_status\":-1,"
                + "\"paper_details\":{\"title\":\"期中联考\",\"duration\":90,\"introduce\":\"第一至三章\"}}}"));
        math.text("报名").performClick();
        RecordedRequest detail = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(detail.getPath(), detail.getPath().endsWith("exam/teacher/e1"));
        LocalServer.idleUntil(() -> math.text("练习时长：90分钟") != null);
        assertNotNull(math.text("第一至三章"));
    }
}
