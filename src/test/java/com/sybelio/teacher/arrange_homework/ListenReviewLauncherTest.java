package com.sybelio.teacher.arrange_homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sybelio.teacher.homework.normal.set.QuestionsPage;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The listening-and-speaking and review kinds of English homework from the launcher against the server stand-in:
 * each page shows the papers of the teacher's region and grade (the region list downloaded at sign-in); a paper
 * opens its questions' web page, whose script puts the paper's questions into the cart through the app's proxied
 * request and tells the app the cart; the list page's cart previews them, publishing makes the class's homework, and
 * the check tab lists it among the unfinished.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListenReviewLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aListeningPaperOfTheTeachersRegionIsPublishedToAClass() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,听说练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("杭州市", "七年级上学期", "共2套试卷",
                "七年级上学期英语听说模拟卷（一）", "七年级上学期英语听说期中卷")));
        assertFalse(screen.toString(), screen.contains("七年级上学期英语听说期末卷"));

        app.steps("七年级上学期英语听说期中卷");
        assertTrue(loadedUrl().endsWith("/mteacher/listenPaper.html"));
        screen = app.steps(QuestionsPage.putsIntoCart("七年级上学期英语听说期中卷", Arrays.asList("ql-1", "ql-3", "ql-4"), 4) + ",BACK,预览发布");
        assertTrue(screen.toString(), screen.contains("共3题，预计4分钟"));

        screen = app.steps("去发布,七年级1班,发布练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布成功", "七年级1班：3题，约4分钟")));
        assertEquals("[\"ql-1\",\"ql-3\",\"ql-4\"]", lastHomework().get("question_ids").toString());
        screen = app.steps("BACK,全部状态,未完成的练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList(lastHomework().get("name").getAsString(), "1班", "未完成")));
    }

    @Test
    public void aReviewPaperOfTheTeachersRegionIsPublishedToAClass() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,复习专区");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("基础知识", "单项选择", "阅读", "完形填空")));

        screen = app.steps("复习卷");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("共1套复习卷", "七年级上学期Unit 1-3复习卷")));
        assertFalse(screen.toString(), screen.contains("七年级上学期期末复习卷"));

        app.steps("七年级上学期Unit 1-3复习卷");
        assertTrue(loadedUrl().endsWith("/mteacher/reviewPaper.html"));
        screen = app.steps(QuestionsPage.putsIntoCart("七年级上学期Unit 1-3复习卷", Arrays.asList("q1", "q6", "q8", "q9"), 4) + ",BACK,预览发布");
        assertTrue(screen.toString(), screen.contains("共4题，预计4分钟"));

        screen = app.steps("去发布,七年级2班,发布练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("发布成功", "七年级2班：4题，约4分钟")));
        assertEquals("[\"q1\",\"q6\",\"q8\",\"q9\"]", lastHomework().get("question_ids").toString());
        screen = app.steps("BACK,全部状态,未完成的练习");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList(lastHomework().get("name").getAsString(), "2班", "未完成")));
    }

    private JsonObject lastHomework() {
        JsonArray homeworks = app.data().getAsJsonArray("homeworks");
        return homeworks.get(homeworks.size() - 1).getAsJsonObject();
    }

    private String loadedUrl() {
        Activity page = app.activity();
        assertEquals(TeacherCommonWebViewActivity.class, page.getClass());
        return shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
