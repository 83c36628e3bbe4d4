package com.galvevio.master.module.main.state;

import static com.galvevio.master.module.main.MathScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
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

/** A class's groups (#12 groups): the teams with their students, and a team deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupTeamTest {
    private static final String STUDENTS = "{\"code\":0,\"data\":{\"group\":{\"id\":5,\"name\":\"(1)班\",\"teams\":[TEAMS],"
            + "\"teacher_students\":[{\"student_id\":11,\"student\":{\"id\":11,\"username\":\"李雷\"}},"
            + "{\"student_id\":12,\"student\":{\"id\":12,\"username\":\"韩梅梅\"}},"
            + "{\"student_id\":13,\"student\":{\"id\":13,\"username\":\"王强\"}}]}}}";
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void theTeamsAreListedAndOneIsDeleted() throws Exception {
        math = new MathScreens();
        math.server.enqueue(new MockResponse().setBody(STUDENTS.replace("TEAMS",
                "{\"team_id\":1,\"team_name\":\"第一组\",\"team_students\":[11,12]},{\"team_id\":2,\"team_name\":\"第二组\",\"team_students\":[13]}")));
        // As the class page opens it (StateStudentCondition): the class id and name.
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        cargo.put(48, "七年级(1)班");
        math.enter(StateGroupTeam.getInstance(), cargo);
        RecordedRequest load = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(load.getPath(), load.getPath().contains("teacherStudent/getGroupStudents2?group_id=5"));
        LocalServer.idleUntil(() -> math.text("第二组") != null);
        assertNotNull(math.text("七年级(1)班的分组"));
        assertNotNull(math.text("2人"));

        ((View) math.text("第二组").getParent()).performClick();
        LocalServer.idleUntil(() -> math.text("删除分组") != null);
        math.server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        math.server.enqueue(new MockResponse().setBody(STUDENTS.replace("TEAMS",
                "{\"team_id\":1,\"team_name\":\"第一组\",\"team_students\":[11,12]}")));
        ((View) math.text("删除分组").getParent()).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "删除").performClick();
        RecordedRequest delete = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(delete.getPath(), delete.getPath().endsWith("team/deleteTeam"));
        assertEquals("team_id=2", delete.getBody().readUtf8());
        // Back on the list, reloaded: the team is gone.
        LocalServer.idleUntil(() -> math.server.getRequestCount() == 3);
        assertTrue(math.server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("getGroupStudents2?group_id=5"));
        LocalServer.idleUntil(() -> math.text("第二组") == null);
        assertNotNull(math.text("第一组"));
    }
}
