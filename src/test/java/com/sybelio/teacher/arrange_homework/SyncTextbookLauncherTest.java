package com.sybelio.teacher.arrange_homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Textbook sync (布置练习 → 课本同步) from the launcher against the server stand-in: choosing another textbook and
 * lesson in the chapter chooser, stepping to the next and previous lesson, and the unit's test papers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SyncTextbookLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void anotherTextbooksLessonGoesIntoTheCart() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,课本同步,rl_select_materials,btn_change_textbook");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级英语", "英语七年级上册", "英语七年级下册")));

        screen = app.steps("英语七年级下册");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("英语七年级下册", "Unit 1 Can you play the guitar?", "Section A")));

        screen = app.steps("Section A");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Unit 1 Can you play the guitar?", "才艺介绍 写作训练")));

        app.steps("选入");
        assertEquals("q10", app.data().getAsJsonArray("carts").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void theNextAndPreviousLessonsShowTheirPackages() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,课本同步,iv_next_chapter_external");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Section B", "Section B 基础训练")));

        screen = app.steps("iv_last_chapter_external");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Section A", "Section A 基础训练")));
    }

    @Test
    public void theUnitsTestPapersAreListed() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,课本同步");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Unit 1 单元测试卷", "7题 • 预计8分钟")));

        screen = app.steps("tv_unit_coiling_more");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("单元套卷", "Unit 1 单元测试卷", "7题 • 预计8分钟")));

        // The paper opens its questions page (the maker's web page, not in the tree) with its id
        app.steps("Unit 1 单元测试卷");
        assertTrue(app.activity().getIntent().getStringExtra("load_url").endsWith("/mteacher/unitPaper.html"));
        assertTrue(app.activity().getIntent().getStringExtra("key_params").contains("\"paper_id\":\"up-u1\""));
    }
}
