package com.sybelio.teacher.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galvevio.teacher.start.ServerApp;
import com.sybelio.teacher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The web popup from the launcher (home → 微课批改 → 题目详情): it opens the question's page of the server stand-in
 * (which Robolectric's WebView does not load) below an empty strip, and a tap on the strip closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PopupWebLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theQuestionsPopupOpensItsPageAndATapAboveClosesIt() throws Exception {
        app.steps(ServerApp.SIGN_IN_ENGLISH + ",微课批改,题目详情");
        Activity popup = app.activity();
        assertEquals(TeacherPopupWindowsWebViewActivity.class, popup.getClass());
        assertTrue(shadowOf(webView(popup.getWindow().getDecorView())).getLastLoadedUrl().endsWith("/microcourse/question.html?qid=mq1"));
        assertTrue(popup.findViewById(R.id.empty_view).getHeight() > 0);

        app.steps("empty_view");
        assertTrue(popup.isFinishing());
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
