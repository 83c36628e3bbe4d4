package com.sybelio.teacher.homework.normal.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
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
import org.robolectric.shadows.ShadowLog;

/** Publish a listening-and-speaking test: the save request names the paper and the selected class, and the release click is reported with its settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherPublishTestActivityTest {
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
                            + "{\"group_id\":41,\"clazz_level_name\":\"八年级\",\"clazz_name\":\"3班\",\"duration\":30}]}");
                }
                if (path.contains("assign/save")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"homework_id\":\"t1\"}");
                }
                return new MockResponse().setBody("{\"result\":\"success\"}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void publishingSendsThePaperAndTheSelectedClass() throws Exception {
        SensorsDataAPIManager.init(RuntimeEnvironment.getApplication());
        SensorsDataAPI.sharedInstance().setmCanUploadLog(true);
        TeacherPublishTestActivity activity = Robolectric.buildActivity(TeacherPublishTestActivity.class,
                new Intent().putExtra("key_commit_homework_source", "normal_preview").putExtra("paper_id", "p9")).setup().get();
        ListView classes = activity.findViewById(R.id.primary_homework_select_clazzlist_grid);
        LocalServer.idleUntil(() -> classes.getAdapter().getCount() == 1);
        assertEquals(1, classes.getAdapter().getCount());

        classes.performItemClick(null, 0, 0);
        activity.findViewById(R.id.confirm_text).performClick();

        RecordedRequest save = null;
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().contains("/zx/mteacher/assign/save")) { save = r; break; }
        }
        String body = URLDecoder.decode(save.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("type=listen_speak_exam"));
        assertTrue(body, body.contains("paper_id=p9"));
        assertTrue(body, body.contains("\"clazz_id\":41"));
        String reported = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SA.SensorsDataAPI")) {
            if (item.msg.contains("onlineEnTeacher_releaseEvaluation_clickButton")) reported = item.msg;
        }
        assertTrue(reported, reported.contains("\"is_groupEvaluation\"") && reported.contains("\"answerTimeSet\""));
    }
}
