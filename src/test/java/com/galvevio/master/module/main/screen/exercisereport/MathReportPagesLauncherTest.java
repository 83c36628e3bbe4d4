package com.galvevio.master.module.main.screen.exercisereport;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The Math side's further reports from the launcher against the server stand-in, computed from the students' answers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MathReportPagesLauncherTest {
    /**
     * The holiday work page (a home icon) opens the report of 七年级2班's 寒假作业 as the page's script does: two sets,
     * 刘洋 handed in both all right, 陈静 the first with half right, 杨磊 none.
     */
    private static final String HOLIDAY_REPORT = ServerApp.SIGN_IN_MATHS + ",假期作业,ssz.open_summer_job_report({\"paper_id\":\"mh-1\","
            + "\"paper_name\":\"寒假作业\",\"group_id\":\"102\",\"group_name\":\"七年级2班\",\"pager_data\":[{\"paper_id\":\"mh-1-1\","
            + "\"title\":\"有理数复习\"},{\"paper_id\":\"mh-1-2\",\"title\":\"整式复习\"}]})";
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * The follow-up exercise of 七年级2班 on the home's homework to check: its levels' rates of right answers
     * (the simple level: 刘洋 both right, 陈静 one, 杨磊 not handed in); a student opens his report.
     */
    @Test
    public void theExerciseReportShowsEachLevel() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",七年级2班");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("简单", "中等", "困难", "题目正确率：75%", "50%", "题目正确率：100%")));
        screen = app.steps("刘洋");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("刘洋的测评报告", "100分")));
    }

    /** The holiday work's report: how far the students got and how well they did; its papers are listed. */
    @Test
    public void theHolidayReportShowsProgressAndPapers() throws Exception {
        List<String> screen = app.steps(HOLIDAY_REPORT);
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("寒假作业", "完成进度", "全部完成", "完成50%", "作答情况", "优秀", "不及格")));
        screen = app.steps("查看试卷");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("有理数复习", "整式复习")));
    }

    /** A set's check opens the class's report of that set (刘洋 100, 陈静 50). */
    @Test
    public void aHolidaySetOpensItsClassReport() throws Exception {
        List<String> screen = app.steps(HOLIDAY_REPORT + ",查看报告");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级2班作业报告", "有理数复习", "75.0", "100.0", "50%")));
    }

    /** The students' averages and sets handed in; a student opens their sets with their scores. */
    @Test
    public void aStudentsHolidaySetsAreListed() throws Exception {
        List<String> screen = app.steps(HOLIDAY_REPORT + ",学生完成明细");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("寒假作业明细", "100.0", "2/2", "50.0", "1/2", "0/2")));
        screen = app.steps("陈静");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("第1套  有理数复习", "分数：50/100    2025.02.01", "第2套  整式复习", "未交卷")));
    }

    /** The holiday work's heroes by their points (the sum of their sets' scores), 刘洋 (every set handed in) on the board. */
    @Test
    public void theHolidayHeroesAreRanked() throws Exception {
        List<String> screen = app.steps(HOLIDAY_REPORT + ",1位同学已上榜");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级2班暑假英雄榜", "刘洋", "经验值：200", "陈静", "经验值：50")));
    }
}
