package com.sybelio.teacher.main.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galvevio.teacher.start.ServerApp;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The paper practice tab from the launcher against the server stand-in: the task whose sheets are not all scanned,
 * the history with a finished task's average score, and its report's web page (which Robolectric's WebView does not load).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaperTabLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theTabListsTasksToScanAndTheHistoryOpensAReport() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",纸笔考试");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("扫描阅卷", "七年级1班 Unit 1 纸笔测验", "已扫描2/4份", "继续扫描")));

        screen = app.steps("查看历史任务");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("七年级2班 Unit 1 纸笔测验", "已扫描3/3份，平均分87.0")));

        app.steps("查看报告");
        Activity page = app.activity();
        assertEquals(TeacherCommonWebViewActivity.class, page.getClass());
        assertTrue(shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl().endsWith("/view/mobile/teacher/paper_task?task_id=pt-2"));
        screen = app.steps("BACK");
        assertTrue(screen.toString(), screen.contains("已扫描3/3份，平均分87.0"));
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
