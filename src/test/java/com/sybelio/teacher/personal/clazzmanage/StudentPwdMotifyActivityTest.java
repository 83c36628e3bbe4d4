package com.sybelio.teacher.personal.clazzmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

/** Class management: the teacher sets a new password for a student without a phone, typed twice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentPwdMotifyActivityTest {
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
    public void matchingPasswordsAreSentAndAFailureLetsTheTeacherTryAgain() throws Exception {
        // As StudentInfoActivity opens it for a student with no bound phone.
        StudentPwdMotifyActivity activity = Robolectric.buildActivity(StudentPwdMotifyActivity.class, new Intent()
                .putExtra(StudentPwdMotifyActivity.GROUP_ID, 12L).putExtra(StudentPwdMotifyActivity.STUDENT_ID, 34L))
                .setup().get();
        EditText password = activity.findViewById(R.id.student_pwd);
        EditText again = activity.findViewById(R.id.student_pwd_re);
        View confirm = activity.findViewById(com.sybelio.library.teacher_base_library.R.id.teacher_header_right_text);
        password.setText("abc123");
        again.setText("abc123 ");
        confirm.performClick();
        assertEquals("2次密码不同", ShadowToast.getTextOfLatestToast());

        again.setText("abc123");
        server.enqueue(new MockResponse().setBody("{\"result\":\"400\",\"message\":\"学生不存在!\"}"));
        confirm.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/teacher/clazz/student/password/reset.vpage", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("group_id=12") && body.contains("sid=34") && body.contains("new_passwd=abc123"));
        LocalServer.idleUntil(() -> ShadowToast.shownToastCount() > 1);
        assertFalse(activity.isFinishing());

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        confirm.performClick();
        LocalServer.idleUntil(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opened without the student's ids there is nothing to change: the page closes at once. */
    @Test
    public void withoutTheStudentsIdsThePageCloses() {
        assertTrue(Robolectric.buildActivity(StudentPwdMotifyActivity.class).setup().get().isFinishing());
    }
}
