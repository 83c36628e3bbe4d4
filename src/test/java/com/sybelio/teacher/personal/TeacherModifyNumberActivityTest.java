package com.sybelio.teacher.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;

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

/** A student's class number: more than 3 characters is refused; a short one is sent and the page closes with OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherModifyNumberActivityTest {
    private String vestaHost;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        // The class numbers are kept on the vesta host: here the local server.
        vestaHost = MiddleTeacherConfig.vestaHost;
        MiddleTeacherConfig.vestaHost = server.url("/").toString().replaceAll("/$", "");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
        MiddleTeacherConfig.vestaHost = vestaHost;
    }

    @Test
    public void aShortNumberIsSentForTheStudentAndThePageClosesWithOk() throws Exception {
        // As StudentInfoActivity opens it from the student's number row.
        TeacherModifyNumberActivity activity = Robolectric.buildActivity(TeacherModifyNumberActivity.class, new Intent()
                .putExtra("student_id", 11L).putExtra("group_id", 4L).putExtra("student_number", "07")).setup().get();
        EditText number = activity.findViewById(R.id.teacher_name_edt);
        assertEquals("07", number.getText().toString());

        number.setText("1234");
        activity.findViewById(R.id.teacher_header_right_text).performClick();
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\"}"));
        number.setText("12");
        activity.findViewById(R.id.teacher_header_right_text).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/teacherStudent/groupManage/studentNoUpdate", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("group_id=4") && body.contains("student_id=11") && body.contains("student_no=12"));
        LocalServer.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
