package com.sybelio.teacher.arrange_homework;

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
 * Setting English homework from the launcher against the server stand-in: a textbook lesson's package goes into the
 * cart, the preview counts it, and publishing it to a class makes that class's homework with the package's questions.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ArrangeHomeworkLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aLessonsPackageIsPublishedToAClass() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,课本同步");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Unit 1 My name's Gina.", "Section A 基础训练", "选入")));

        screen = app.steps("选入,预览发布");
        assertTrue(screen.toString(), screen.contains("共3题，预计4分钟"));

        screen = app.steps("去发布,七年级1班,发布练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布成功", "七年级1班：3题，约4分钟")));
        JsonArray homeworks = app.data().getAsJsonArray("homeworks");
        JsonObject published = homeworks.get(homeworks.size() - 1).getAsJsonObject();
        assertEquals(101, published.get("class_id").getAsInt());
        assertEquals("[\"q1\",\"q2\",\"q3\"]", published.get("question_ids").toString());
    }
}
