package com.sybelio.teacher.personal;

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

/** The settings' rows (我的 → 设置) from the launcher, signed in as the English teacher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsLauncherTest {
    private static final String SETTINGS = ServerApp.SIGN_IN_ENGLISH + ",我的,iv_setting_second_mineFrg";

    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    /** The version check finds no newer release in the data; the network check reaches the server config.properties names. */
    @Test
    public void theVersionAndNetworkChecksAskTheServer() throws Exception {
        List<String> screen = app.steps(SETTINGS + ",版本更新");
        assertTrue(screen.toString(), screen.contains("已是最新版本"));

        screen = app.steps("网络工具,网络检测");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("网络检测", "网络连接：正常")));
        assertTrue(screen.toString(), screen.stream().anyMatch(s -> s.startsWith("域名解析：localhost → 127.0.0.1")));
        assertTrue(screen.toString(), screen.stream().anyMatch(s -> s.startsWith("连接服务器：正常")));
    }

    /** The permission list names its four permissions, about us the app's version and its agreement on the server; 我要举报 opens its web page. */
    @Test
    public void thePermissionsAboutUsAndReportRowsOpenTheirScreens() throws Exception {
        List<String> screen = app.steps(SETTINGS + ",权限设置");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("存储权限", "麦克风权限", "相机权限", "地理位置权限", "去设置", "剪贴板")));

        screen = app.steps("BACK,关于我们");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("关于我们", "v6.3.8.1014", "用户服务协议", "隐私保护政策")));

        app.steps("用户服务协议");
        assertTrue(loadedUrl(), loadedUrl().startsWith("https://localhost:8443/"));

        app.steps("BACK,BACK,我要举报");
        assertTrue(loadedUrl(), loadedUrl().contains("/view/mobile/parent/information/promotview"));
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
