package com.sybelio.teacher.homework.wordbook.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The word book: a class's plan details (type clazzDetail) show how many reached today's goal, and the students. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherSeePlanDetailsActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        // The word book has its own server (zxwbHost); here it is the local one too.
        MiddleTeacherConfig.M0 = "localhost:" + server.getPort();
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    /** A class summary without a current plan still shows its students. */
    @Test
    public void aSummaryWithoutACurrentPlanShowsTheStudents() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"today_need_learn\":10,\"count_today_finished\":1,"
                + "\"count_today_unfinished\":1,\"urged\":false,\"students_status\":[{\"student_id\":31,\"student_name\":\"刘洋\","
                + "\"is_today_finished\":true,\"count_today_learned\":10},{\"student_id\":32,\"student_name\":\"陈静\"}]}"));
        TeacherSeePlanDetailsActivity activity = Robolectric.buildActivity(TeacherSeePlanDetailsActivity.class,
                new Intent().putExtra("clazz_id", "12").putExtra("type", "clazzDetail")).setup().get();
        TextView head = activity.findViewById(R.id.tv_today_finished);
        LocalServer.idleUntil(() -> head.getText().length() > 0);
        assertEquals("1人已达成目标，1人未达成", head.getText().toString());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recycle_view)).getAdapter();
        assertEquals(2, rows.getData().size());
    }
}
