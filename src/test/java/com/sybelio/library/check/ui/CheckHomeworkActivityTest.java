package com.sybelio.library.check.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.check.R;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.testing.LocalServer;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Grading a micro-course homework: the screen loads the students' answers, sends the grade of the
 * question, and says so when nothing is left to grade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckHomeworkActivityTest {
    private static final String LIST = "{\"result\":\"success\",\"message\":\"\",\"objectConfigType\":\"MICRO_COURSE\","
            + "\"questionLink\":\"\",\"path\":\"correct\",\"bucket\":\"middle\",\"userCorrectResults\":[{\"userId\":\"301\","
            + "\"userName\":\"王小明\",\"questionResults\":[{\"questionId\":\"q1\",\"files\":[{\"url\":\"/pic/1.png\",\"seconds\":0}],"
            + "\"fileType\":\"IMAGE\",\"courseId\":\"c1\",\"questionNum\":\"1\"}]}]}";
    private MockWebServer server;
    private ActivityController<CheckHomeworkActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        BaseAppInfoConfig.init("middle_teacher", "teacher", MiddleTeacherConfig.baseHostUrl, "test");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v1/teacher/new/report/microcourse/correctlist.api")) {
                    return new MockResponse().setBody(LIST);
                }
                if (request.getPath().startsWith("/v1/teacher/new/report/correctquestion.api")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"message\":\"\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.get().finish();
        }
        LocalServer.stop(server);
    }

    @Test
    public void theGradeOfTheLastQuestionIsSentAndTheTeacherIsToldAllIsDone() throws Exception {
        controller = Robolectric.buildActivity(CheckHomeworkActivity.class,
                new Intent().putExtra("params", "{\"homeworkId\":\"h1\"}")).setup();
        CheckHomeworkActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.teacher_common_header_center_title);
        LocalServer.idleUntil(() -> title.getText().length() > 0);
        assertEquals("批改题目-王小明", title.getText().toString());

        activity.findViewById(R.id.btn_right).performClick();
        LocalServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        RecordedRequest grade = null;
        for (RecordedRequest request; (request = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (request.getPath().startsWith("/v1/teacher/new/report/correctquestion.api")) {
                grade = request;
            }
        }
        String body = URLDecoder.decode(grade.getBody().readUtf8(), "UTF-8");
        JSONObject data = new JSONObject(body.substring(body.indexOf('=') + 1));
        assertEquals("RIGHT", data.getString("correction"));
        assertEquals("301", data.getString("studentId"));
        assertEquals("h1", data.getString("homeworkId"));
        assertEquals("q1", data.getString("questionId"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(done.isShowing());
        assertEquals("老师您辛苦了，本次练习已经批改完啦", shadowOf(done).getMessage().toString());
    }
}
