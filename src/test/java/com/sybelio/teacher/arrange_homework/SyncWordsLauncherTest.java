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
 * A textbook lesson's word packs from the launcher against the server stand-in: the listen-write screens put the chosen
 * words' questions of one type into the cart, which is published to a class; the vocabulary screens put the important
 * words' questions into the cart, which the preview counts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SyncWordsLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void listenWriteWordsArePublishedToAClass() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,课本同步,单词听写,全选,tv_next_step_choose_topic");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("name / meet / first", "听音写词")));

        screen = app.steps("听音写词,预览发布");
        assertTrue(screen.toString(), screen.contains("共3题，预计1分钟"));

        screen = app.steps("去发布,七年级1班,发布练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布成功", "七年级1班：3题，约1分钟")));
        JsonArray homeworks = app.data().getAsJsonArray("homeworks");
        JsonObject published = homeworks.get(homeworks.size() - 1).getAsJsonObject();
        assertEquals("[\"qw-4\",\"qw-5\",\"qw-6\"]", published.get("question_ids").toString());
    }

    @Test
    public void importantWordsGoIntoTheCart() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,课本同步,词汇选题,tv_next_step_choose_topic");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("name / meet", "词汇共2题,预计1分钟")));

        screen = app.steps("tv_add_to_cart,预览发布");
        assertTrue(screen.toString(), screen.contains("共2题，预计1分钟"));
    }
}
