package com.galvevio.master.module.main.screen.classtestreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The class test report from the launcher (the Math home's homework to check) against the server stand-in:
 * the chapter test of 七年级1班, computed from its students' answers (张伟 98, 王芳 40 with her written
 * answer not yet marked, 李娜 not handed in, 赵敏 not begun).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClassTestReportLauncherTest {
    private static final String REPORT = ServerApp.SIGN_IN_MATHS + ",七年级1班";
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theReportShowsTheClassScores() throws Exception {
        List<String> screen = app.steps(REPORT);
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班测评报告", "69.0", "98.0", "40.0", "50.00%", "批改解答题")));
    }

    @Test
    public void attendanceListsWhoHandedIn() throws Exception {
        List<String> screen = app.steps(REPORT + ",出勤详情");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("张伟", "王芳", "李娜", "赵敏")));
    }

    @Test
    public void scoreDetailsListEachStudentsPartScores() throws Exception {
        List<String> screen = app.steps(REPORT + ",成绩详情");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("选择题", "填空题", "解答题", "98", "18")));
    }

    @Test
    public void aStudentsRowOpensTheirPaperReport() throws Exception {
        List<String> screen = app.steps(REPORT + ",王芳");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("王芳的测评报告", "答题卡(5题)", "知识点正确率")));
    }

    /** The second chapter's paper, given to the class's 第一组 without names: its tag opens the simple report, its questions' rates of right answers. */
    @Test
    public void aTeamsPaperWithoutNamesOpensTheSimpleReport() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",第一组");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("100%", "50%")));
    }

    /** The written answer waiting for marking is given full marks: the score is kept in her result. */
    @Test
    public void aWrittenAnswerIsMarked() throws Exception {
        List<String> screen = app.steps(REPORT + ",批改解答题");
        assertTrue(screen.toString(), screen.contains("本次练习，还有1张待批改"));
        app.steps("王芳,all_right_item");
        JsonObject result = app.data().getAsJsonArray("math_results").get(1).getAsJsonObject();
        assertEquals(20, result.getAsJsonObject("marks").get("mp-1-q5").getAsInt());
    }
}
