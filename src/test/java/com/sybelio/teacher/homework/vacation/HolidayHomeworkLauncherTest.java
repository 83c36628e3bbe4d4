package com.sybelio.teacher.homework.vacation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Holiday homework and goal homework from the launcher against the server stand-in, opened by the calls of the web
 * pages behind the home's 假期练习 and 学情诊断: the classes' holiday homework, a class's holiday book published to
 * it (the list then shows it published, and its report each student's progress, a student's own days done; deleted
 * from the report, the list shows it unpublished again, and a day of its book that day's elements), and a class's knowledge points
 * for goal homework, grouped by how well the class knows them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HolidayHomeworkLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aHolidayBookPublishedToAClassShowsPublished() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",假期练习,external.forwardPage({\"type\":\"setVacationHomework\"})");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("假期练习", "七年级1班", "七年级2班", "未发布")));

        screen = app.steps("七年级1班");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("已选教材:七年级寒假练习", "Unit 1 单词", "Unit 3 阅读")));

        screen = app.steps("teacher_vacation_homework_set_layout,teacher_vh_confirm_text,查看报告");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班", "已发布", "已开始2人，已完成1人", "七年级2班", "未发布")));
        assertEquals(1, app.data().getAsJsonArray("holiday_works").size());

        screen = app.steps("七年级1班");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班假期练习报告", "2/4", "1/4", "张伟", "进度：3/3", "王芳", "进度：1/3", "李娜", "进度：0/3")));

        screen = app.steps("张伟");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("张伟假期练习", "第一周 Unit 1-2", "Unit 3 阅读", "已完成", "平均分95", "用时12分钟")));

        screen = app.steps("BACK,删除,确定删除");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班", "七年级2班", "未发布")));
        assertFalse(screen.toString(), screen.contains("已发布"));
        assertEquals(0, app.data().getAsJsonArray("holiday_works").size());

        screen = app.steps("七年级1班,Unit 1 单词");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("单词跟读", "重点单词12个", "单词拼写测试", "Unit 1 My name's Gina")));
    }

    @Test
    public void goalHomeworkShowsTheClassKnowledgePoints() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",学情诊断,external.forwardPage({\"type\":\"knowledge_diagnose\","
                + "\"url\":\"https://localhost:8443/mteacher/goal/diagnose.html\","
                + "\"params\":{\"catalog_id\":\"u1\",\"clazz_id\":\"101\",\"knowledge_point_id\":\"kp-1\"}})");
        assertTrue(screen.toString(), screen.contains("知识点诊断"));

        screen = app.steps("external.selectKnowledgePoints({\"primary\":[\"kp-1\"]})");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("选择知识点", "Unit 1:Section A", "薄弱", "be动词的用法", "已掌握", "人称代词")));

        screen = app.steps("综合运用");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Unit 1:Section B", "薄弱", "自我介绍写作")));
        assertFalse(screen.toString(), screen.contains("人称代词"));
    }
}
