package com.galvevio.master.module.main.screen.smallteacher;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.testing.MathHost;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** Small teachers: students of the class are chosen to mark this paper's open questions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectSmallTeacherTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    @Test
    public void aChosenStudentIsMadeASmallTeacher() throws Exception {
        host = MathHost.create(true)
                .answer("analysisQuery/getPaperGroupReport", "{\"code\":0,\"data\":{\"group\":{\"group_id\":5},"
                        + "\"paper\":{\"paper_id\":\"p1\",\"type\":1,\"module_type\":4}}}")
                .answer("student_correct_paper/available_student_list", "{\"code\":0,\"data\":{\"list\":["
                        + "{\"student_id\":11,\"selected\":false,\"student\":{\"id\":11,\"username\":\"李雷\"}},"
                        + "{\"student_id\":12,\"selected\":true,\"correctPaperNum\":3,\"student\":{\"id\":12,\"username\":\"韩梅梅\"}}]}}")
                .answer("student_correct_paper/assign_student_correct_paper", "{\"code\":0}")
                .open();
        // The class test report of paper p1 (message 473 from the main page), then its small-teacher link (1704).
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        cargo.put(22, "p1");
        host.send(473, cargo);
        host.send(1704, null);
        assertNotNull(request(host, "student_correct_paper/available_student_list?paper_id=p1&group_id=5&team_id=0"));
        LocalServer.idleUntil(() -> text(host, "李雷") != null);
        assertNotNull(text(host, "已批改3张"));
        View submit = text(host, "确定让小老师批改");
        assertFalse(submit.isEnabled());

        ((View) text(host, "李雷").getParent()).performClick();
        LocalServer.idleUntil(() -> submit.isEnabled());
        submit.performClick();
        MathScreens.inDialog(TextView.class, "确定").performClick();
        RecordedRequest assign = request(host, "student_correct_paper/assign_student_correct_paper");
        assertEquals("paper_id=p1&group_id=5&team_id=0&assign_student_ids=11&uncheck_student_ids=", assign.getBody().readUtf8());
        LocalServer.idleUntil(() -> "1位小老师已收到批改通知".equals(MathScreens.toast()));
        assertEquals("1位小老师已收到批改通知", MathScreens.toast());
    }

    /** A small teacher's marking opens from their row, a partial mark (2.5) in an answer's history included. */
    @Test
    public void aSmallTeachersMarkingIsShown() throws Exception {
        host = MathHost.create(true)
                .answer("analysisQuery/getPaperGroupReport", "{\"code\":0,\"data\":{\"group\":{\"group_id\":5},"
                        + "\"paper\":{\"paper_id\":\"p1\",\"type\":1,\"module_type\":4}}}")
                .answer("student_correct_paper/available_student_list", "{\"code\":0,\"data\":{\"list\":["
                        + "{\"student_id\":12,\"selected\":true,\"correctPaperNum\":1,\"student\":{\"id\":12,\"username\":\"韩梅梅\"}}]}}")
                .answer("student_correct_paper/get_correct_result", "{\"code\":0,\"data\":{\"questions\":[{\"question_id\":\"q3\","
                        + "\"question_no\":3,\"question_score\":5,\"upload_answers\":[{\"id\":501,\"question_id\":\"q3\",\"score\":2.5,"
                        + "\"is_correct\":2,\"paper_correct_history\":[{\"question_id\":\"q3\",\"score\":2.5,\"is_correct\":2}]}],"
                        + "\"redo_upload_answers\":[]}]}}")
                .open();
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        cargo.put(22, "p1");
        host.send(473, cargo);
        host.send(1704, null);
        LocalServer.idleUntil(() -> text(host, "韩梅梅") != null);

        MathHost.tap(text(host, "韩梅梅"));
        assertNotNull(request(host, "student_correct_paper/get_correct_result"));
        LocalServer.idleUntil(() -> text(host, "已批改1张解答过程") != null);
        assertNotNull(text(host, "已批改1张解答过程"));
    }
}
