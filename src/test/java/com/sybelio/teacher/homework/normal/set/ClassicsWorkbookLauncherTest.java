package com.sybelio.teacher.homework.normal.set;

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
 * Setting English homework of the classics and workbook kinds (its workbook chosen in the picker) from the launcher
 * against the server stand-in: a lesson's package opens its questions page, whose script puts the package's questions
 * into the cart through the app's proxied request and tells the app the cart; the preview counts them, publishing
 * makes the class's homework, and the check tab lists it among the unfinished.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClassicsWorkbookLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject lastHomework() {
        JsonArray homeworks = app.data().getAsJsonArray("homeworks");
        return homeworks.get(homeworks.size() - 1).getAsJsonObject();
    }

    @Test
    public void aClassicsPackageIsPublishedToAClass() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,经典练习,Section A");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("英语七年级上册", "Unit 1 My name's Gina.", "Section A 基础训练", "词汇专练")));

        screen = app.steps("Section A 基础训练," + QuestionsPage.putsIntoCart("Section A 基础训练", Arrays.asList("q1", "q2", "q3"), 4) + ",BACK,预览发布");
        assertTrue(screen.toString(), screen.contains("共3题，预计4分钟"));

        screen = app.steps("去发布,七年级1班,发布练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布成功", "七年级1班：3题，约4分钟")));
        assertEquals(101, lastHomework().get("class_id").getAsInt());
        assertEquals("[\"q1\",\"q2\",\"q3\"]", lastHomework().get("question_ids").toString());
        screen = app.steps("BACK,全部状态,未完成的练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList(lastHomework().get("name").getAsString(), "1班", "未完成")));
    }

    @Test
    public void aWorkbookPackageIsPublishedToAClass() throws Exception {
        // The workbook chosen in the picker (its name opens it), then its first unit's lesson
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,练习册,英语七年级上册 同步练习册,英语七年级上册 同步练习册,set_book_ok,第1课时");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("练习册", "英语七年级上册 同步练习册", "Unit 1 课时练习", "第1课时 词汇巩固")));

        screen = app.steps("第1课时 词汇巩固," + QuestionsPage.putsIntoCart("第1课时 词汇巩固", Arrays.asList("q4", "q5"), 1) + ",BACK,预览发布");
        assertTrue(screen.toString(), screen.contains("共2题，预计1分钟"));

        screen = app.steps("去发布,七年级2班,发布练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布成功", "七年级2班：2题，约1分钟")));
        assertEquals(102, lastHomework().get("class_id").getAsInt());
        assertEquals("[\"q4\",\"q5\"]", lastHomework().get("question_ids").toString());
        screen = app.steps("BACK,全部状态,未完成的练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList(lastHomework().get("name").getAsString(), "2班", "未完成")));
    }
}
