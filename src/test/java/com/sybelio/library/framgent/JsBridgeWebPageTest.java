package com.sybelio.library.framgent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.share.MiddleFilePreviewActivity;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.teacher.webview.CommonJsCallNativeInterface;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.webkit.hydra.IHydraWebView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The common web page (route yq_web) and what its page asks of the app through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBridgeWebPageTest {
    private Application app;
    private MockWebServer server;
    private WebView web;
    private CommonJsCallNativeInterface bridge;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        YQRouter.init(app, new YQRouterConfig());
        YQRouter.getIntance().build("yq_web").withString("load_url", server.url("/h5/report.html").toString()).navigation(app);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        TeacherCommonWebViewActivity activity = Robolectric.buildActivity(TeacherCommonWebViewActivity.class, started)
                .setup().get();
        ShadowLooper.idleMainLooper();
        web = find(activity.getWindow().getDecorView());
        assertEquals(server.url("/h5/report.html").toString(), shadowOf(web).getLastLoadedUrl());
        bridge = (CommonJsCallNativeInterface) shadowOf(web).getJavascriptInterface(IHydraWebView.DEFAULT_JS_INTERFACE_NAME);
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aProxiedRequestIsSentAndItsAnswerHandedToThePageCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"score\":90}"));
        bridge.requestProxy("{\"url\":\"" + server.url("/api/score") + "\",\"method\":\"GET\","
                + "\"params\":{\"id\":\"7\"},\"callback\":\"onScore\"}");
        LocalServer.idleUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("onScore"));

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/score?id=7", request.getPath());
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.document.dispatchEvent("));
        assertTrue(script, script.contains("\\\"score\\\":90") || script.contains("score"));
        assertTrue(script, script.contains("200"));
    }

    @Test
    public void openRouteOpensTheNamedScreenWithThePageParameters() {
        bridge.openRoute("{\"name\":\"common/file_preview\",\"params\":{\"url\":\"https://localhost/plan.pdf\",\"title\":\"教案\"}}");
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MiddleFilePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://localhost/plan.pdf", next.getStringExtra("url"));
        assertEquals("教案", next.getStringExtra("title"));
    }
}
