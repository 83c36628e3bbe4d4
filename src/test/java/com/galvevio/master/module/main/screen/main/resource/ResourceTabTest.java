package com.galvevio.master.module.main.screen.main.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.galvevio.base.web.bridge.JsBridge;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.config.ApiUrls;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The older resource tab: a web panel on the resource page; a page's pick goes up as 179. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTabTest {
    @Test
    public void resourceTabLoadsTheResourcePageAndPassesOnAPickedUrl() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> sent = new ArrayList<>();
        ResourceTab tab = new ResourceTab(activity, (key, message, extra) ->
                sent.add(key + (message == null ? "" : ":" + message.get(68))));
        ResourcePanel panel = (ResourcePanel) tab.getView();
        activity.setContentView(panel);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MathHost.find(panel, "资源").isShown());
        WebView web = (WebView) panel.webView.getChildAt(0);
        assertEquals(ApiUrls.RESOURCE_URL, shadowOf(web).getLastLoadedUrl());
        // The page picks a resource through the "ssz" bridge.
        ((JsBridge) shadowOf(web).getJavascriptInterface("ssz")).open_window("https://example.test/r/1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("179:https://example.test/r/1", sent.get(sent.size() - 1));
    }
}
