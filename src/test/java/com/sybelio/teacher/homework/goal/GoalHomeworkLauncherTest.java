package com.sybelio.teacher.homework.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybelio.teacher.homework.normal.set.QuestionsPage;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Goal homework from the home's teaching tools against the server stand-in: the tool lists the teacher's classes
 * with their current and previous units, a unit's summary counts the class's goals and the questions of its weak
 * ones, and the goal page's script puts those questions into the cart; publishing makes the class's homework, and
 * the check tab lists it among the unfinished.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GoalHomeworkLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theWeakGoalsOfAUnitArePublishedToTheClass() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",学情评估");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级1班", "Unit 2 This is my sister.",
                "Unit 1 My name's Gina.", "查看更多单元", "七年级2班")));

        screen = app.steps("Unit 1 My name's Gina.");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("共3个目标，已完成33%", "布置薄弱巩固", "已选3题")));

        screen = app.steps("布置薄弱巩固,external.onFinishRender(),external.selectKnowledgePoints({}),set_book_ok");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布薄弱巩固", "您没有选择知识点")));

        screen = app.steps(QuestionsPage.putsIntoCart("薄弱巩固", Arrays.asList("q2", "q6", "q10"), 7) + ",预览发布");
        assertTrue(screen.toString(), screen.contains("共3题，预计7分钟"));

        screen = app.steps("去发布,七年级1班,发布练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布成功", "七年级1班：3题，约7分钟")));
        JsonArray homeworks = app.data().getAsJsonArray("homeworks");
        JsonObject homework = homeworks.get(homeworks.size() - 1).getAsJsonObject();
        assertEquals("[\"q2\",\"q6\",\"q10\"]", homework.get("question_ids").toString());
        screen = app.steps("BACK,全部状态,未完成的练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList(homework.get("name").getAsString(), "1班", "未完成")));
    }
}
