package com.sybelio.teacher.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sybelio.library.liveroom.activity.LiveRoomSdkActivity;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.score_detail.TeacherExamScoreDetailActivity;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H5 pages: route yq_web (as the login page opens its H5 pages) opens the common web view on the page's address; the page's bridge call opens a native screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherCommonWebViewActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        YQRouter.init(app, new YQRouterConfig());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"subject\":\"ENGLISH\"}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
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

    private TeacherCommonWebViewActivity activity;

    /** Opens the page at url as route yq_web does and returns its bridge. */
    private CommonJsCallNativeInterface open(String url) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        YQRouter.getIntance().build("yq_web").withString("load_url", url).navigation(caller);
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(caller).getNextStartedActivity();
        assertEquals(TeacherCommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("load_url"));

        activity = Robolectric.buildActivity(TeacherCommonWebViewActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = webView(activity.getWindow().getDecorView());
        assertNotNull(page);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url));
        return (CommonJsCallNativeInterface) shadowOf(page).getJavascriptInterface("external");
    }

    @Test
    public void thePageLoadsAndItsBridgeOpensTheScoreDetails() throws Exception {
        CommonJsCallNativeInterface bridge = open("https://localhost/hw/report.vhtml");
        bridge.viewHomeworkScoreDetail("{\"homework_id\":\"hw3\",\"experience_url\":\"https://localhost/e\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent scores = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherExamScoreDetailActivity.class.getName(), scores.getComponent().getClassName());
        assertEquals("hw3", scores.getStringExtra("homework_id"));
    }

    /** A live lesson's link opens route liveroom with the course; the room, not carried by this build, says so and closes. */
    @Test
    public void aLiveLessonOpensTheRoomWhichSaysItIsUnavailable() throws Exception {
        CommonJsCallNativeInterface bridge = open("https://localhost/live/list.vhtml");
        bridge.openLiveStream("{\"course_id\":12}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveRoomSdkActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("{\"course_id\":12}", room.getStringExtra(LiveRoomSdkActivity.JSON_DATA));

        LiveRoomSdkActivity opened = Robolectric.buildActivity(LiveRoomSdkActivity.class, room).setup().get();
        assertEquals("直播课堂暂不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(opened.isFinishing());
    }

    /** A page opened with the cart (show_cart, as a page opens the next) keeps its cart when the screen is recreated (a rotation). */
    @Test
    public void theCartShownOnOpenStaysAfterRecreation() throws Exception {
        Intent web = new Intent(RuntimeEnvironment.getApplication(), TeacherCommonWebViewActivity.class)
                .putExtra("load_url", "https://localhost/hw/choose.vhtml").putExtra("show_cart", true);
        ActivityController<TeacherCommonWebViewActivity> screen = Robolectric.buildActivity(TeacherCommonWebViewActivity.class, web).setup();
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1007, "{\"question_count\":\"3\",\"duration_minutes\":\"5\"}"));
        assertEquals("3", ((TextView) screen.get().findViewById(R.id.cart_cnt)).getText().toString());

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1007, "{\"question_count\":\"4\",\"duration_minutes\":\"5\"}"));
        assertEquals("4", ((TextView) screen.get().findViewById(R.id.cart_cnt)).getText().toString());
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.teacher_cart_view).getVisibility());
    }

    /** The page's normal pop view (showPopView) shows its title over its message. */
    @Test
    public void aNormalPopViewShowsThePagesMessage() throws Exception {
        CommonJsCallNativeInterface bridge = open("https://localhost/hw/choose.vhtml");
        bridge.showPopView("{\"type\":\"normalPopView\",\"popViewTitle\":\"提示\",\"popViewContent\":\"本次练习已超过60分钟\","
                + "\"leftButtonText\":\"返回修改\",\"rightButtonText\":\"继续布置\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.middle_normal_alert_title_text)).getText().toString());
        assertEquals("本次练习已超过60分钟", ((TextView) dialog.findViewById(R.id.middle_normal_custom_alert_dialog_msg_text)).getText().toString());
    }
}
