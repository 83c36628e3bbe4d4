package com.galvevio.master.module.main.screen.mockexam;

import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.testing.MathHost;
import com.galvevio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Mock exams: the list of exams open to the school, and an open one's details before signing up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MockExamListTest {
    private static final String LIST = "{\"code\":0,\"data\":{\"my\":[],\"others\":["
            + "{\"paper_id\":\"e1\",\"exam_status\":-1,\"can_join\":1,\"paper_details\":{\"title\":\"期中联考\",\"author\":\"教研组\",\"duration\":90},"
            + "\"apply_msg\":{\"count\":120,\"my_class_ids\":[]}},"
            + "{\"paper_id\":\"e2\",\"exam_status\":2,\"paper_details\":{\"title\":\"开学摸底\",\"author\":\"教研组\",\"duration\":60},"
            + "\"apply_msg\":{\"count\":80,\"my_class_ids\":[]}}]}}";
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    @Test
    public void anOpenExamIsListedAndItsDetailsOpen() throws Exception {
        host = MathHost.create(true).answer("exam/teacher?school_id=", LIST)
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

    /**
     * An open exam's "报名" (one class already signed up) opens the class choice (JoinMockExamScreen): with no new class
     * it asks for one and sends nothing; a chosen class signs up with the others, and the details reload.
     */
    @Test
    public void anExamIsSignedUpForAChosenClass() throws Exception {
        host = MathHost.create(true).answer("exam/teacher?school_id=", LIST)
                .answer("teacherStudent/getGroupList", "{\"code\":0,\"data\":{\"groups\":["
                + "{\"id\":12,\"grade\":1,\"name\":\"1班\",\"full_name\":\"七年级1班\",\"class_status\":0,\"student_count\":30},"
                + "{\"id\":13,\"grade\":1,\"name\":\"2班\",\"full_name\":\"七年级2班\",\"class_status\":0,\"student_count\":28}]}}")
                .answer("exam/teacher/e1", "{\"code\":0,\"data\":{\"paper_id\":\"e1\",\"exam_status\":-1,"
                + "\"paper_details\":{\"paper_id\":\"e1\",\"title\":\"期中联考\",\"duration\":90},\"apply_msg\":{\"count\":120,\"my_class_ids\":[\"12\"]}}}")
                .answer("exam/exam_apply", "{\"code\":0}").open();
        host.send(1402, null);
        LocalServer.idleUntil(() -> text(host, "期中联考") != null);
        text(host, "报名").performClick();
        LocalServer.idleUntil(() -> text(host, "练习时长：90分钟") != null);

        text(host, "报名").performClick();
        host.idle();
        assertTrue(host.top() instanceof JoinMockExamScreen);
        assertNotNull(text(host, "模拟考"));
        View confirm = host.top().findViewById(R.id.make_sure);
        confirm.performClick();
        host.idle();
        assertEquals("请选择班级", MathScreens.toast());

        View row = text(host, "七年级2班");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        confirm.performClick();
        assertEquals("template_id=e1&group_ids=12%2C13", request(host, "exam/exam_apply").getBody().readUtf8());
        LocalServer.idleUntil(() -> "报名成功".equals(MathScreens.toast()));
        assertTrue(host.top() instanceof MockExamPaperInfoScreen);
        LocalServer.idleUntil(() -> detailsAsked() == 2);
        assertEquals(2, detailsAsked());
    }

    private long detailsAsked() {
        return host.requests.stream().filter(r -> r.getPath().contains("exam/teacher/e1")).count();
    }
}
