package com.sybelio.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.homework.normal.check.TeacherClassDetailActivity;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import android.os.Looper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Check homework: a homework's report (route exercise_details, as the H5 list opens it) shows its name and class and asks for its results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherClassDetailActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        YQRouter.init(app, new YQRouterConfig());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theReportShowsTheHomeworkAndAsksForItsResults() throws Exception {
        StringBuffer asked = new StringBuffer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.append(request.getPath()).append(' ').append(request.getBody().readUtf8()).append('\n');
                return new MockResponse().setResponseCode(404);
            }
        });
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        YQRouter.getIntance().build("exercise_details")
                .withString("params", "{\"id\":\"hw5\",\"name\":\"Unit 2 同步练习\",\"clazz_name\":\"七年级一班\",\"student_count\":30,\"finished_count\":12}")
                .navigation(list);
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(list).getNextStartedActivity();
        assertEquals(TeacherClassDetailActivity.class.getName(), report.getComponent().getClassName());

        TeacherClassDetailActivity activity = Robolectric.buildActivity(TeacherClassDetailActivity.class, report).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, "Unit 2 同步练习"));
        assertTrue(shows(root, "七年级一班"));
        // The two ways to look at it: by student, by question.
        assertTrue(shows(root, "按学生查看") && shows(root, "按题目查看"));

        LocalServer.idleUntil(() -> asked.toString().contains("/zx/mteacher/homework/report "));
        assertTrue(asked.toString(), asked.toString().matches("(?s).*/zx/mteacher/homework/report [^\n]*homework_id=hw5.*"));
    }
}
