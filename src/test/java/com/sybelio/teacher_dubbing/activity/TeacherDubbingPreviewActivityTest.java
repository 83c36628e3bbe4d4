package com.sybelio.teacher_dubbing.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.teacher_dubbing.R;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Teacher dubbing preview, opened by its route: the detail of the id is asked for and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherDubbingPreviewActivityTest {
    private static final String DETAIL = "{\"success\":true,\"result\":\"success\",\"data\":{\"_id\":\"d1\","
            + "\"video_name\":\"Zootopia\",\"difficult\":7,\"default_doc_id\":\"q1\",\"videos\":[{\"video_url\":"
            + "\"https://localhost:1/v.mp4\",\"video_speak_tempo_type\":\"NORMAL\",\"sentences_count\":5,"
            + "\"practice_question\":\"q1\"}]}}";
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theRouteOpensThePreviewWithTheDetailOfTheId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/zx/mteacher/dubbing/detail")
                        ? new MockResponse().setBody(DETAIL) : new MockResponse().setResponseCode(404);
            }
        });
        YQRouter.init(app, new YQRouterConfig());
        YQRouter.getIntance().build("common/dub_detail").withString("id", "d1").navigation(app);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TeacherDubbingPreviewActivity.class.getName(), started.getComponent().getClassName());

        TeacherDubbingPreviewActivity activity = Robolectric.buildActivity(TeacherDubbingPreviewActivity.class, started)
                .setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        LocalServer.idleUntil(() -> title.getText().length() > 0);

        assertEquals("Zootopia", title.getText().toString());
        assertEquals("共5句  |  七年级", ((TextView) activity.findViewById(R.id.tv_tag)).getText().toString());
        // One speed only: no speed chooser.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_choose).getVisibility());
        RecordedRequest detail = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("id=d1", detail.getBody().readUtf8());
    }
}
