package com.sybelio.teacher.homework.normal.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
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

/** Reporting a wrong question: a description is required; it goes with the ticked error types and the page closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherHomeworkFeedbackActivityTest {
    private String zyDomain;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        // The newer teacher requests go to the zy domain: here the local server.
        zyDomain = MiddleTeacherConfig.zyDomain;
        MiddleTeacherConfig.zyDomain = "localhost:" + server.getPort();
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
        MiddleTeacherConfig.zyDomain = zyDomain;
    }

    @Test
    public void theDescriptionAndTickedTypesAreSentForTheQuestion() throws Exception {
        // As the question page's feedback call (TeacherCommonWebViewFragment.questionFeedback) opens it.
        TeacherHomeworkFeedbackActivity activity = Robolectric.buildActivity(TeacherHomeworkFeedbackActivity.class,
                new Intent().putExtra("key_feedback_id", "{\"question_id\":\"q1\",\"bookId\":\"b1\",\"unitId\":\"u1\"}")).setup().get();
        activity.findViewById(R.id.teacher_header_right_text).performClick();
        assertEquals(0, server.getRequestCount());

        GridView types = activity.findViewById(R.id.error_type_text_grid);
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 0);
        ((EditText) activity.findViewById(R.id.error_type_other)).setText("答案应为B");
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        activity.findViewById(R.id.teacher_header_right_text).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/extra/errorCorrection", request.getPath().replaceAll("\\?.*", ""));
        String body = URLDecoder.decode(request.getBody().readUtf8() + "&" + request.getPath(), "UTF-8");
        assertTrue(body, body.contains("question_id=q1") && body.contains("detail=答案应为B") && body.contains("type=[\"答案错误\"]"));
        LocalServer.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
