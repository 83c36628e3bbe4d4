package com.sybelio.teacher.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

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
import org.robolectric.shadows.ShadowToast;

/** The system messages: pages load from the server, the newest time is kept, errors can be retried. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherMessageListActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private String page(String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        return pageAsked();
    }

    private String pageAsked() throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/appmessage/loaduserMessage.vpage", request.getPath());
        String body = request.getBody().readUtf8();
        return body.replaceAll(".*\\bpage=(\\d+).*", "$1");
    }

    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View waitFor(TeacherMessageListActivity activity, String text) throws Exception {
        LocalServer.idleUntil(() -> shown(activity.getWindow().getDecorView(), text) != null);
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** The first page is shown; the newer of the first pinned and first plain message's times is kept. */
    @Test
    public void theFirstPageIsShownAndMoreEndsWithNothingMore() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"messageList\":["
                + "{\"id\":\"1\",\"type\":1,\"isTop\":true,\"title\":\"置顶通知\",\"content\":\"a\",\"ct\":500},"
                + "{\"id\":\"2\",\"type\":1,\"isTop\":true,\"title\":\"旧置顶\",\"content\":\"b\",\"ct\":300},"
                + "{\"id\":\"3\",\"type\":1,\"isTop\":false,\"title\":\"作业提醒\",\"content\":\"c\",\"ct\":400}]}"));
        TeacherMessageListActivity activity = Robolectric.buildActivity(TeacherMessageListActivity.class).setup().get();
        assertEquals("0", pageAsked());
        assertNotNull(waitFor(activity, "作业提醒"));
        assertNotNull(shown(activity.getWindow().getDecorView(), "置顶通知"));
        assertEquals(500L, SharedPreferencesManager.getLong("shared_preferences_set", "msg_last_time", 0L));

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"messageList\":[]}"));
        // The load-more footer at the end of the list.
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        assertEquals("1", pageAsked());
        LocalServer.idleUntil(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
    }

    /** Each load-more asks for the page after the last one shown. */
    @Test
    public void eachLoadMoreAsksForTheNextPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"messageList\":["
                + "{\"id\":\"3\",\"type\":1,\"isTop\":false,\"title\":\"作业提醒\",\"content\":\"c\",\"ct\":400}]}"));
        TeacherMessageListActivity activity = Robolectric.buildActivity(TeacherMessageListActivity.class).setup().get();
        assertEquals("0", pageAsked());
        assertNotNull(waitFor(activity, "作业提醒"));
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"messageList\":["
                + "{\"id\":\"4\",\"type\":1,\"isTop\":false,\"title\":\"旧提醒\",\"content\":\"d\",\"ct\":200}]}"));
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        assertEquals("1", pageAsked());
        assertNotNull(waitFor(activity, "旧提醒"));

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"messageList\":[]}"));
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        assertEquals("2", pageAsked());
    }

    /** An empty first page says there are no messages; a failed one shows the error, and a tap retries. */
    @Test
    public void aFailedFirstPageShowsTheErrorAndATapLoadsAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"400\",\"message\":\"服务器开小差了\"}"));
        TeacherMessageListActivity activity = Robolectric.buildActivity(TeacherMessageListActivity.class).setup().get();
        assertEquals("0", pageAsked());
        View error = waitFor(activity, "服务器开小差了(400)");
        assertNotNull(error);

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"messageList\":[]}"));
        while (!error.hasOnClickListeners()) {
            error = (View) error.getParent();
        }
        error.performClick();
        assertEquals("0", pageAsked());
        assertNotNull(waitFor(activity, activity.getString(R.string.teacher_message_list_empty)));
    }
}
