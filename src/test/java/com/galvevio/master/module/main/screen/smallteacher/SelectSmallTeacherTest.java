package com.galvevio.master.module.main.screen.smallteacher;

import static com.galvevio.master.module.main.MathScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.module.main.state.StateSelectSmallTeacher;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** Small teachers (#12): students of the class are chosen to mark this paper's open questions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectSmallTeacherTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void aChosenStudentIsMadeASmallTeacher() throws Exception {
        math = new MathScreens();
        math.server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"list\":["
                + "{\"student_id\":11,\"selected\":false,\"student\":{\"id\":11,\"username\":\"李雷\"}},"
                + "{\"student_id\":12,\"selected\":true,\"correctPaperNum\":3,\"student\":{\"id\":12,\"username\":\"韩梅梅\"}}]}}"));
        // As the class test report sends it (message 1704): paper, class and team.
        Cargo cargo = Cargo.obtain();
        cargo.put(22, "p1");
        cargo.put(30, "5");
        cargo.put(157, "0");
        math.enter(StateSelectSmallTeacher.getInstance(), cargo);
        RecordedRequest load = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(load.getPath(), load.getPath().endsWith("student_correct_paper/available_student_list?paper_id=p1&group_id=5&team_id=0"));
        LocalServer.idleUntil(() -> math.text("李雷") != null);
        assertNotNull(math.text("已批改3张"));
        View submit = math.text("确定让小老师批改");
        assertFalse(submit.isEnabled());

        ((View) math.text("李雷").getParent()).performClick();
        LocalServer.idleUntil(() -> submit.isEnabled());
        math.server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        submit.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        RecordedRequest assign = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(assign.getPath(), assign.getPath().endsWith("student_correct_paper/assign_student_correct_paper"));
        assertEquals("paper_id=p1&group_id=5&team_id=0&assign_student_ids=11&uncheck_student_ids=", assign.getBody().readUtf8());
        LocalServer.idleUntil(() -> "1位小老师已收到批改通知".equals(MathScreens.toast()));
        assertEquals("1位小老师已收到批改通知", MathScreens.toast());
    }
}
