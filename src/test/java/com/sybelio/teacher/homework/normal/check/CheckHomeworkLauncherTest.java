package com.sybelio.teacher.homework.normal.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.check.top_navi.homework_report.HomeworkReportFragment;
import com.sybelio.teacher.main.TeacherCheckFragment;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Checking homework from the launcher against the server stand-in: the check tab's homework waiting for
 * correction, its report (opened by the report page's call) computed from the students' answers, and a
 * written answer corrected with a score, which the report shows when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckHomeworkLauncherTest {
    private static final String REPORT = "external.forwardPage({\"type\":\"junior_check_homework\",\"params\":{\"homework_id\":\"hw-1\","
            + "\"homework_name\":\"Unit 1 单词练习\",\"clazz_name\":\"七年级1班\"}})";
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aCorrectedWrittenAnswerChangesTheReport() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",检查,练习报告,全部状态,待批改的练习,去批改," + REPORT + ",按题目查看,按学生查看");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("52", "张伟", "待批改", "王芳", "44分")));

        app.steps("张伟,未批,external.correct({\"homework_id\":\"hw-1\",\"practice_type\":\"sync\",\"result\":0,\"student_ids\":[30001]}),"
                + "批改,et_homework_correct_score=8,提交");
        float score = -1;
        for (JsonElement e : app.data().getAsJsonArray("homework_submissions")) {
            JsonObject sub = e.getAsJsonObject();
            if (sub.get("homework_id").getAsString().equals("hw-1") && sub.get("student_id").getAsLong() == 30001) {
                for (JsonElement a : sub.getAsJsonArray("answers")) {
                    if (a.getAsJsonObject().get("question_id").getAsString().equals("q10")) {
                        score = a.getAsJsonObject().get("score").getAsFloat();
                    }
                }
            }
        }
        assertEquals(8, score, 0);

        screen = app.steps("BACK,BACK,BACK,BACK," + REPORT + ",按题目查看,按学生查看");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("68", "张伟", "92分", "王芳", "44分")));
    }

    /** The check tab's report pages are the tab's own, not the main screen's. */
    @Test
    public void theReportPagesBelongToTheCheckTab() throws Exception {
        app.steps(ServerApp.SIGN_IN_ENGLISH + ",检查,练习报告");
        List<Fragment> tabs = ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments();
        assertFalse(tabs.toString(), tabs.stream().anyMatch(f -> f instanceof HomeworkReportFragment));
        Fragment check = tabs.stream().filter(f -> f instanceof TeacherCheckFragment).findFirst().get();
        assertTrue(check.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeworkReportFragment && f.isResumed()));
    }

    /** The report list pulled to refresh, its reload failing (a server error): the spinner ends. */
    @Test
    public void aFailedReloadOfTheReportsEndsTheSpinner() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",检查,练习报告");
        assertTrue(screen.toString(), screen.contains("Unit 1 纸质测评"));
        // a record the server cannot read: it answers the next list request with 500
        app.data().getAsJsonArray("homeworks").add(JsonNull.INSTANCE);
        TeacherPullToRefrushFrameLayout list = app.activity().findViewById(R.id.junior_teacher_homework_list);
        list.onRefresh(null, Mode.PULL_FROM_START);
        assertTrue(list.getmPullToRefreshListView().isRefreshing());
        LocalServer.idleUntil(() -> !list.getmPullToRefreshListView().isRefreshing());
        assertFalse(list.getmPullToRefreshListView().isRefreshing());
    }
}
