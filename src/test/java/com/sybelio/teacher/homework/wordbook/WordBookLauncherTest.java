package com.sybelio.teacher.homework.wordbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import server.TeacherServer;

/**
 * Word-book plans from the launcher against the server stand-in: a word-book plan published
 * to a class from the word book's first page, a class's plan with its students' learning today, a plan's progress,
 * a plan's review option changed, a plan's students rewarded with beans.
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

    @Test
    public void aWordPlansReviewOptionIsChanged() throws Exception {
        // data.json's plan has run out long ago (its page then offers no change): it started today here
        app.data().getAsJsonArray("word_plans").get(0).getAsJsonObject().addProperty("start_date", LocalDate.now(TeacherServer.ZONE).toString());
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",单词计划,修改计划,每天10单词");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("每天20单词", "已选120词3关，预计10分钟/天")));

        screen = app.steps("tv_word_book_modify_plan_publish");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("计划修改成功", "七年级2班的单词计划", "修改计划")));
        assertEquals("wpo-1", app.data().getAsJsonArray("word_plans").get(0).getAsJsonObject().get("option_id").getAsString());
        // the class's plan now asks 10 words a day: 陈静's 10 reach it too
        screen = app.steps("BACK,单词计划进度");
        assertTrue(screen.toString(), screen.contains("2人已达成目标，1人未达成"));
    }

    @Test
    public void aWordPlansStudentsAreRewarded() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",单词计划进度,btn_send_reward");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发奖励", "今日已达成", "刘洋", "今日未达成")));

        screen = app.steps("刘洋,teacher_awards_add,teacher_awards_add,btn_send_reward");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("奖励发送成功", "1人已达成目标，2人未达成")));
        JsonArray rewards = app.data().getAsJsonArray("word_rewards");
        assertEquals(1, rewards.size());
        assertEquals(30004, rewards.get(0).getAsJsonObject().get("student_id").getAsInt());
        assertEquals(2, rewards.get(0).getAsJsonObject().get("integral").getAsInt());
    }
}
