package com.galvevio.master.module.main.state;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.testing.MathHost;
import com.sybelio.teacher.testing.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A class's groups: the teams with their students, and a team deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupTeamTest {
    private static final String STUDENTS = "{\"code\":0,\"data\":{\"group\":{\"id\":5,\"name\":\"(1)班\",\"teams\":[TEAMS],"
            + "\"teacher_students\":[{\"student_id\":11,\"student\":{\"id\":11,\"username\":\"李雷\"}},"
            + "{\"student_id\":12,\"student\":{\"id\":12,\"username\":\"韩梅梅\"}},"
            + "{\"student_id\":13,\"student\":{\"id\":13,\"username\":\"王强\"}}]}}}";
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    @Test
    public void theTeamsAreListedAndOneIsDeleted() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/getGroupStudents2", STUDENTS.replace("TEAMS",
                "{\"team_id\":1,\"team_name\":\"第一组\",\"team_students\":[11,12]},{\"team_id\":2,\"team_name\":\"第二组\",\"team_students\":[13]}"))
                .answer("team/deleteTeam", "{\"code\":0}").open();
        // The class page (message 2107 from the class tab), then its groups (5701).
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        host.send(2107, cargo);
        host.send(5701, null);
        assertNotNull(request(host, "teacherStudent/getGroupStudents2?group_id=5"));
        LocalServer.idleUntil(() -> text(host, "第二组") != null);
        assertNotNull(text(host, "2人"));

        ((View) text(host, "第二组").getParent()).performClick();
        LocalServer.idleUntil(() -> text(host, "删除分组") != null);
        host.answer("teacherStudent/getGroupStudents2", STUDENTS.replace("TEAMS",
                "{\"team_id\":1,\"team_name\":\"第一组\",\"team_students\":[11,12]}"));
        ((View) text(host, "删除分组").getParent()).performClick();
        MathScreens.inDialog(TextView.class, "删除").performClick();
        assertEquals("team_id=2", request(host, "team/deleteTeam").getBody().readUtf8());
        // Back on the list, reloaded: the team is gone.
        LocalServer.idleUntil(() -> text(host, "第一组") != null && text(host, "第二组") == null);
        assertNotNull(text(host, "第一组"));
        assertEquals(null, text(host, "第二组"));
    }
}
