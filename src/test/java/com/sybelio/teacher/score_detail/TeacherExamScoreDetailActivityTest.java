package com.sybelio.teacher.score_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.share.TeacherShareActivity;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.List;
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

/** Score details: a homework's scores become a table (finished, unfinished, per part) and can be shared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherExamScoreDetailActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"subject\":\"ENGLISH\"}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theScoresFillTheTableAndShareOpensTheSharePage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"share_title\":\"一班成绩\",\"share_link\":\"https://localhost/s\","
                + "\"title_list\":[{\"name\":\"同步\",\"type\":\"sync\"},{\"name\":\"\",\"type\":\"oral\"}],"
                + "\"student_list\":[{\"student_name\":\"王一\",\"is_finish\":true,\"score\":\"95\",\"practice\":{\"oral\":\"\",\"sync\":\"48\"}},"
                + "{\"student_name\":\"赵二\",\"is_finish\":false,\"score\":\"30\"}]}"));
        // As TeacherClassDetailActivity opens it from a homework's report.
        TeacherExamScoreDetailActivity activity = Robolectric.buildActivity(TeacherExamScoreDetailActivity.class,
                new Intent().putExtra("homework_id", "hw1").putExtra("experience_url", "https://localhost/e")).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/zx/mteacher/homework/getClazzScoreDetailed", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("homework_id=hw1"));

        List<String> cells = new ArrayList<>();
        ViewGroup table = activity.findViewById(R.id.teacher_score_detail_table_fl);
        LocalServer.idleUntil(() -> table.getChildCount() > 0);
        texts(table, cells);
        // Header: name, score, then the parts, an unnamed one as "-"; a finished row follows the parts' order.
        assertTrue(cells.toString(), cells.containsAll(List.of("姓名", "成绩", "同步", "王一", "95", "48", "赵二", "未完成")));

        activity.findViewById(R.id.tv_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("一班成绩", share.getStringExtra("key_title"));
        assertEquals("分享成绩", share.getStringExtra("key_share_from"));
    }

    /** A part the student has no score for shows "-", so the later parts stay under their own headers. */
    @Test
    public void aPartWithoutAScoreKeepsTheLaterPartsInTheirColumns() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\","
                + "\"title_list\":[{\"name\":\"同步\",\"type\":\"sync\"},{\"name\":\"口语\",\"type\":\"oral\"}],"
                + "\"student_list\":[{\"student_name\":\"王一\",\"is_finish\":true,\"score\":\"95\",\"practice\":{\"oral\":\"5\"}}]}"));
        TeacherExamScoreDetailActivity activity = Robolectric.buildActivity(TeacherExamScoreDetailActivity.class,
                new Intent().putExtra("homework_id", "hw1")).setup().get();
        ViewGroup table = activity.findViewById(R.id.teacher_score_detail_table_fl);
        LocalServer.idleUntil(() -> table.getChildCount() > 0);
        List<String> cells = new ArrayList<>();
        texts(table, cells);
        int score = cells.indexOf("95");
        assertEquals(cells.toString(), List.of("95", "-", "5"), cells.subList(score, score + 3));
    }
}
