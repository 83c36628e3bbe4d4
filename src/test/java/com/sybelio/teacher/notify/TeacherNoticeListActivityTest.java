package com.sybelio.teacher.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherTaskInfo;
import com.sybelio.teacher.testing.LocalServer;

import java.net.URLDecoder;
import java.util.ArrayList;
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

/** To-dos: the home page hands its to-do list over; agreeing to one sends the teacher's choice, then the list reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherNoticeListActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void agreeingToAToDoSendsTheChoiceAndReloadsTheList() throws Exception {
        TeacherTaskInfo.TeacherScheduleItem item = new TeacherTaskInfo.TeacherScheduleItem();
        item.application_id = "a1";
        item.application_type = "JOIN";
        item.application_title = "李老师申请加入一班";
        item.application_content = "请处理";
        ArrayList<TeacherTaskInfo.TeacherScheduleItem> list = new ArrayList<>();
        list.add(item);
        // As TeacherHomePageFragmentPresenterKT opens it from the home page's to-do entry.
        TeacherNoticeListActivity activity = Robolectric.buildActivity(TeacherNoticeListActivity.class,
                new Intent().putParcelableArrayListExtra("application_list_info", list)).setup().get();

        ListView listView = ((PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        View row = adapter.getView(0, null, listView);
        assertEquals("李老师申请加入一班", ((TextView) row.findViewById(R.id.teacher_todo_title)).getText().toString());

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"application_list\":[]}"));
        long now = SystemClock.uptimeMillis();
        row.findViewById(R.id.teacher_todo_accept_btn).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        RecordedRequest deal = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/teacher/clazz/application/deal.vpage", deal.getPath());
        String body = URLDecoder.decode(deal.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("application_id=a1") && body.contains("application_type=JOIN")
                && body.contains("application_action=approve"));
        LocalServer.idleUntil(() -> server.getRequestCount() >= 2);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("v2/teacher/task/list.vpage"));
    }
}
