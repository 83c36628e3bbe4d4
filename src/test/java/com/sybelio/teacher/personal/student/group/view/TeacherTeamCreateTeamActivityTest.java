package com.sybelio.teacher.personal.student.group.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A new student group: the class's students not yet in a group are listed; the named group is created with the picked students. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherTeamCreateTeamActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theGroupIsCreatedWithItsNameAndThePickedStudents() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"list\":[{\"name\":\"王一\",\"student_id\":\"31\"},"
                + "{\"name\":\"李二\",\"student_id\":\"32\"}]}"));
        // As the class's group page opens it.
        TeacherTeamCreateTeamActivity activity = Robolectric.buildActivity(TeacherTeamCreateTeamActivity.class,
                new Intent().putExtra("clazz_group_id", 4L)).setup().get();
        RecordedRequest list = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/zx/mteacher/team/leftClazzStudentList", list.getPath().replaceAll("\\?.*", ""));
        RecyclerView students = activity.findViewById(R.id.rv_leftClazzStudentList);
        LocalServer.idleUntil(() -> students.getAdapter() != null && students.findViewHolderForAdapterPosition(1) != null);
        assertEquals("李二", ((TextView) students.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());

        students.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) activity.findViewById(R.id.et_team_name)).setText(" 第一组 ");
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"teamId\":\"t1\"}"));
        activity.findViewById(R.id.teacher_header_right_text).performClick();
        RecordedRequest create = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/zx/mteacher/team/createTeam", create.getPath().replaceAll("\\?.*", ""));
        String body = URLDecoder.decode(create.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("clazz_group_id=4") && body.contains("team_name=第一组") && body.contains("student_ids=[32]"));
        LocalServer.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
