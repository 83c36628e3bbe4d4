package com.sybelio.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.second_page.MockExamDetailActivity;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;

import java.net.URLDecoder;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import android.os.Looper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Mock exams: the school's exams of the first subject's first class are listed; tapping one opens its report (route mock_exam). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherMockExamActivityTest {
    private MockWebServer server;
    private final StringBuilder examAsked = new StringBuilder();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        YQRouter.init(app, new YQRouterConfig());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("newclazzlist.api")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"clazz_list\":[{\"subject\":\"ENGLISH\",\"subjectName\":\"英语\","
                            + "\"clazzList\":[{\"clazzId\":12,\"className\":\"一班\"},{\"clazzId\":13,\"className\":\"二班\"}]}]}");
                }
                if (request.getPath().endsWith("newexamlist.api")) {
                    examAsked.append(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"result\":\"success\",\"pageable\":{\"number\":0,\"content\":[{\"newExamId\":\"e1\","
                            + "\"newExamName\":\"期中测评\",\"startAt\":\"11-01\",\"stopAt\":\"11-02\",\"jointNum\":12,\"unJointNum\":3}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theFirstClassesExamsAreListedAndOneOpensItsReport() throws Exception {
        // As MainServiceImpl opens it (route exam_report), titled by its caller.
        TeacherMockExamActivity activity = Robolectric.buildActivity(TeacherMockExamActivity.class,
                new Intent().putExtra("title", "测评报告")).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
        LocalServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        String asked = URLDecoder.decode(examAsked.toString(), "UTF-8");
        assertTrue(asked, asked.contains("subject=ENGLISH") && asked.contains("clazz_id=12"));

        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertNotNull(report);
        assertEquals(MockExamDetailActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("topic_analysis", report.getStringExtra("keys"));
        JSONObject params = new JSONObject(report.getStringExtra("params"));
        assertEquals("e1", params.getString("key_exam_id"));
        assertEquals("12", params.getString("key_clazz_id"));
        assertEquals("一班", params.getString("key_clazz_name"));
    }
}
