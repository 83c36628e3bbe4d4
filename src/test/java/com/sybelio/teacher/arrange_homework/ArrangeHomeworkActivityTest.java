package com.sybelio.teacher.arrange_homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.testing.MathHost;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.TextbooksSyncActivity;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Arranging homework: route arrange_homework lists the kinds of homework the server offers; a kind opens its own route.
 * Its own sandbox: a kind's route is started on the context YQRouter was first initialised with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"com.sybelio.teacher.arrange_homework"})
public class ArrangeHomeworkActivityTest {

    @Test
    public void aKindOfHomeworkOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = LocalServer.start(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/mteacher/index/assignmentModule")
                        ? new MockResponse().setBody("{\"result\":\"success\",\"addon_tips\":{\"type\":1,\"title\":\"新学期作业上线\"},"
                        + "\"data\":[{\"title\":\"同步练习\",\"list\":[{\"name\":\"课本同步\",\"desc\":\"按课本章节\",\"link\":\"main_sync\"}]}]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        // The zx service's host is the environment's zxHostNew, not the custom server's.
        String zx = MiddleTeacherConfig.ZX_BASE_URL;
        MiddleTeacherConfig.ZX_BASE_URL = server.url("/").toString();
        try {
            YQRouter.init(app, new YQRouterConfig());
            SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
            // As on a device: an Activity the manifest does not declare can't be started.
            shadowOf(app).checkActivities(true);
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            YQRouter.getIntance().build("arrange_homework").navigation(caller);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(caller).getNextStartedActivity();
            assertNotNull("arrange_homework started nothing", next);
            ArrangeHomeworkActivity page = Robolectric.buildActivity(ArrangeHomeworkActivity.class, next).setup().get();
            View root = page.getWindow().getDecorView();
            LocalServer.idleUntil(() -> MathHost.find(root, "课本同步") != null);

            assertEquals("新学期作业上线", ((TextView) page.findViewById(R.id.tvArrangeHomeworkNotice)).getText().toString());
            assertNotNull(MathHost.find(root, "同步练习"));
            View row = MathHost.find(root, "课本同步");
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent kind = shadowOf(app).getNextStartedActivity();
            assertEquals(TextbooksSyncActivity.class.getName(), kind.getComponent().getClassName());
        } finally {
            MiddleTeacherConfig.ZX_BASE_URL = zx;
            LocalServer.stop(server);
        }
    }
}
