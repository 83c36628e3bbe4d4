package com.sybelio.teacher.homework.normal.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.sybelio.manager.EventCenterManager;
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

/** Set homework, first step: the tab index opens the book page, and a published homework closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherSetHomeworkActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("assign/index")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"html_url\":\"\",\"tabs\":["
                            + "{\"key\":\"a\",\"name\":\"A\"},{\"key\":\"b\",\"name\":\"B\"},{\"key\":\"c\",\"name\":\"C\"},"
                            + "{\"key\":\"textbook\",\"name\":\"同步练习\",\"other_name\":\"同步\"}]}");
                }
                return new MockResponse().setBody("{\"result\":\"success\",\"ancestor\":{\"_id\":\"b1\",\"name\":\"七年级上册\"},"
                        + "\"ancestor_title\":\"教材\",\"first_level_title\":\"章节\",\"first_level_nodes\":[]}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theFourthTabsBookIsShownAndPublishingClosesThePage() throws Exception {
        TeacherSetHomeworkActivity activity = Robolectric.buildActivity(TeacherSetHomeworkActivity.class).setup().get();
        LocalServer.idleUntil(() -> server.getRequestCount() >= 2);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("assign/index"));
        RecordedRequest firstLevel = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(URLDecoder.decode(firstLevel.getBody().readUtf8(), "UTF-8").contains("tab=textbook"));
        LocalServer.idleUntil(() -> activity.findViewById(R.id.teacher_set_hw_book_name) != null
                && "七年级上册".contentEquals(((TextView) activity.findViewById(R.id.teacher_set_hw_book_name)).getText()));
        assertEquals("七年级上册", ((TextView) activity.findViewById(R.id.teacher_set_hw_book_name)).getText().toString());

        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1023, false));
        LocalServer.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBookNameOpensTheBookPickerWhenTheReplyGivesNoBookType() throws Exception {
        TeacherSetHomeworkActivity activity = Robolectric.buildActivity(TeacherSetHomeworkActivity.class).setup().get();
        LocalServer.idleUntil(() -> activity.findViewById(R.id.teacher_set_hw_book_name) != null
                && "七年级上册".contentEquals(((TextView) activity.findViewById(R.id.teacher_set_hw_book_name)).getText()));
        activity.findViewById(R.id.teacher_set_hw_book_name).performClick();
        assertEquals(TeacherSetBookActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
