package com.sybelio.teacher.homework.normal.check.top_navi.homework_report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.concurrent.CountDownLatch;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The homework report tab: a homework withdrawn from the list by its swipe menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeworkReportFragmentTest {
    private MockWebServer server;
    /** Holds the withdraw's answer until the screen is left. */
    private final CountDownLatch left = new CountDownLatch(1);
    private volatile boolean listAsked;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getPath();
                if (path.startsWith("/zx/mteacher/homework/condition")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"clazz_list\":[],\"filters\":[]}");
                }
                if (path.startsWith("/zx/mteacher/homework/list")) {
                    listAsked = true;
                    long now = System.currentTimeMillis();
                    return new MockResponse().setBody("{\"result\":\"success\",\"floor_id\":\"hw-1\",\"hw_list\":[{\"_id\":\"hw-1\","
                            + "\"name\":\"Unit 1 单词练习\",\"type\":0,\"clazz_name\":\"1班\",\"start_time\":" + now
                            + ",\"create_time\":" + now + ",\"close_time\":" + (now + 86400000L) + "}]}");
                }
                if (path.startsWith("/zx/mteacher/homework/delete")) {
                    left.await(5, TimeUnit.SECONDS);
                    return new MockResponse().setBody("{\"result\":\"success\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    /** The screen left while the withdraw is in flight: its success closes the waiting dialog and nothing else. */
    @Test
    public void aWithdrawAnsweredAfterTheScreenIsLeftEndsQuietly() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        HomeworkReportFragment fragment = HomeworkReportFragment.getInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TeacherPullToRefrushFrameLayout list = host.get().findViewById(R.id.junior_teacher_homework_list);
        LocalServer.idleUntil(() -> listAsked && !list.getmPullToRefreshListView().isRefreshing());

        // the swipe menu's 撤回 on the homework row (below its date header), then the dialog's confirm
        fragment.onMenuItemClick(1, null, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.middle_normal_custom_alert_dialog_positive_button).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        host.pause().stop().destroy();
        left.countDown();
        LocalServer.idleUntil(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
    }
}
