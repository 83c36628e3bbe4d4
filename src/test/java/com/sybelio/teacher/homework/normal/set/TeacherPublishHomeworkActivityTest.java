package com.sybelio.teacher.homework.normal.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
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

/** Set homework, last step: the chosen classes are published in one save request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherPublishHomeworkActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("assign/durationList")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"group_list\":["
                            + "{\"group_id\":31,\"clazz_level_name\":\"七年级\",\"clazz_name\":\"1班\",\"duration\":20},"
                            + "{\"group_id\":32,\"clazz_level_name\":\"七年级\",\"clazz_name\":\"2班\",\"duration\":0}]}");
                }
                if (path.contains("otherClazzList")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"group_list\":[]}");
                }
                return new MockResponse().setBody("{\"result\":\"success\",\"homework_id\":\"hw1\"}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void publishingSendsTheSelectedClassAndOpensTheDetails() throws Exception {
        TeacherPublishHomeworkActivity activity = Robolectric.buildActivity(TeacherPublishHomeworkActivity.class,
                new Intent().putExtra("key_commit_homework_source", "normal_preview")).setup().get();
        ListView classes = activity.findViewById(R.id.primary_homework_select_clazzlist_grid);
        LocalServer.idleUntil(() -> classes.getAdapter().getCount() == 2);
        assertEquals(2, classes.getAdapter().getCount());

        classes.performItemClick(null, 0, 0);
        classes.performItemClick(null, 1, 0); // 0 minutes of work: not selectable
        activity.findViewById(R.id.confirm_text).performClick();

        RecordedRequest save = null;
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().contains("/zx/mteacher/assign/save")) { save = r; break; }
        }
        String body = URLDecoder.decode(save.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("assign_range=[{\"type\":\"clazz\",\"detail\":{\"clazz_id\":31,"));
        assertFalse(body, body.contains("\"clazz_id\":32"));
        assertTrue(body, body.contains("type=normal"));
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
