package com.sybelio.teacher.homework.wordbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Word-book plans from the launcher against the server stand-in: a word-book plan published
 * to a class from the word book's first page, a class's plan with its students' learning today, a plan's progress.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WordBookLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aWordBookPlanIsPublishedToAClass() throws Exception {
        // The word book's first page: its open button shows on the third page, two swipes on
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",单词本,SWIPE,SWIPE,iv_immediately_open");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级", "八年级", "同步词汇", "七年级上册同步词汇")));

        screen = app.steps("七年级上册同步词汇,下一步,七年级1班,每天10单词");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级2班", "12", "已选120词3关，预计10分钟/天")));

        screen = app.steps("发布");
        assertTrue(screen.toString(), screen.contains("计划发布成功！"));
        JsonArray plans = app.data().getAsJsonArray("word_plans");
        JsonObject plan = plans.get(plans.size() - 1).getAsJsonObject();
        assertEquals(101, plan.get("class_id").getAsInt());
        assertEquals("wb-1", plan.get("book_id").getAsString());
        assertEquals("wpo-1", plan.get("option_id").getAsString());
    }

    @Test
    public void aClassesWordPlanShowsWhoLearnedToday() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",单词计划进度");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级上册同步词汇", "1人已达成目标，2人未达成", "刘洋", "陈静")));
    }

    @Test
    public void aWordPlansProgressIsShown() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",单词计划");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级2班的单词计划", "七年级上册同步词汇",
                "共120词（重点词0个，一般词120个）", "已完成计划27%", "定制计划")));
    }
}
