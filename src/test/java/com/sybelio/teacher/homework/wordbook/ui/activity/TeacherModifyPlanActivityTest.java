package com.sybelio.teacher.homework.wordbook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;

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

/** The word book: a published plan gets another review plan, chosen from the server's options. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherModifyPlanActivityTest {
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

    private String asked(String path) throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(path, request.getPath());
        return request.getBody().readUtf8();
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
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

    @Test
    public void aChosenReviewPlanIsSentAndTheScreenCloses() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"assign_options\":["
                + "{\"_id\":\"o1\",\"cost_days\":3,\"daily_words\":10,\"minutes\":5,\"finished_date\":\"12月20日\",\"games\":\"2\"},"
                + "{\"_id\":\"o2\",\"cost_days\":2,\"daily_words\":15,\"minutes\":8,\"finished_date\":\"12月19日\",\"games\":\"3\"}]}"));
        TeacherModifyPlanActivity activity = Robolectric.buildActivity(TeacherModifyPlanActivity.class,
                new Intent().putExtra("plan_id", "p1").putExtra("words_count", 30)).setup().get();
        assertTrue(asked("/teacher/assign/getUpdateOptions").contains("plan_id=p1"));
        View decor = activity.getWindow().getDecorView();
        LocalServer.idleUntil(() -> shown(decor, "每天15单词") != null);

        activity.findViewById(R.id.tv_word_book_modify_plan_publish).performClick();
        assertEquals("请选择复习计划", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getRequestCount());

        View option = shown(decor, "每天15单词");
        while (!option.hasOnClickListeners()) {
            option = (View) option.getParent();
        }
        option.performClick();
        assertEquals("完成时间：12月19日", ((TextView) activity.findViewById(R.id.tv_finish_time)).getText().toString());
        assertEquals("已选30词3关，预计8分钟/天", ((TextView) activity.findViewById(R.id.tv_select_count)).getText().toString());

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"data\":true}"));
        activity.findViewById(R.id.tv_word_book_modify_plan_publish).performClick();
        String body = asked("/teacher/assign/update");
        assertTrue(body.contains("plan_id=p1") && body.contains("assign_option_id=o2"));
        LocalServer.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("计划修改成功", ShadowToast.getTextOfLatestToast());
    }
}
