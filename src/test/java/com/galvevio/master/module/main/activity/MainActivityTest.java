package com.galvevio.master.module.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.screen.main.MainScreen;
import com.galvevio.master.module.main.screen.main.group.AddClassScreen;
import com.galvevio.master.module.main.state.StateAddClass;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.module.main.state.StateMain;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.service.SszServiceImpl;
import com.galvevio.teacher.R;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.service.ISszService;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.service.MainServiceImpl;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The Math home (#10): opened by route main_ssz / ssz_module, its states, tabs, a dialog and a popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        server = LocalServer.start(app);
        // The pen entrance is open for this teacher; the server knows nothing else.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/pen/teacher/entrance")) {
                    return new MockResponse().setBody("{\"code\":0,\"success\":true,\"data\":{\"isShow\":true}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        // The pen service's host (config.properties' vesta host) is this server too.
        MiddleTeacherConfig.vestaHost = server.url("/").toString().replaceAll("/$", "");
        NetService.getsInstance().clearState();
        // A maths teacher who scans papers, logged in; what MyApplication registers at start.
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"subject\":\"MATH\",\"is_scan_flag\":true}");
        YQRouter.init(app, new YQRouterConfig());
        ServiceCenterManager.addService("ssz_module", new SszServiceImpl());
        ServiceCenterManager.addService("main_module", new MainServiceImpl());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    /** ssz_module opens the Math home from a page of the general side, as JumpUtils does. */
    private void home(Bundle route) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ISszService ssz = (ISszService) ServiceCenterManager.getService("ssz_module");
        if (route == null) {
            ssz.goMainActivity(from);
        } else {
            ssz.goMainActivity(from, route);
        }
    }

    private MainActivity openStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void collect(View view, String text, List<TextView> out) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    private static TextView find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        assertFalse("no view shows " + text, found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean selected(MainActivity main, TextView label) {
        return label.getCurrentTextColor() == main.getResources().getColor(R.color.colorPrimary);
    }

    /** Route main_ssz with a tab route: the Math home opens on the main state, showing the named tab. */
    @Test
    public void routeMainSszOpensTheHomeOnTheTabItNames() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YQRouter.getIntance().build("main_ssz").withString("type", "tab").withString("params", "{\"tab_key\":\"me\"}").navigation(from);
        MainActivity main = openStarted();

        assertSame(StateMain.getInstance(), main.controller.stateManager.getCurrentState());
        View home = main.controller.uiManager.getFrameView().getTopScreen();
        assertTrue(home instanceof MainScreen);
        assertTrue(selected(main, find(home, "我的")));
        assertFalse(selected(main, find(home, "纸质练习")));
    }

    /** The bottom bar: each label shows its page, the pen tab too once the server opens it. */
    @Test
    public void theBottomBarSwitchesTheTabs() throws Exception {
        home(null);
        MainActivity main = openStarted();
        View home = main.controller.uiManager.getFrameView().getTopScreen();
        List<TextView> pen = new ArrayList<>();
        LocalServer.idleUntil(() -> {
            collect(home, "智能笔", pen);
            return !pen.isEmpty();
        });
        String[] tabs = {"首页", "纸质练习", "资源", "智能笔", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            TextView label = find(home, tabs[i]);
            ((View) label.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], i, pager(home).getCurrentItem());
            assertTrue(tabs[i], selected(main, label));
        }
    }

    /** A web route through ssz_module moves MainController to the web state and its screen; back returns home. */
    @Test
    public void aWebRouteMovesToTheWebStateAndBackReturnsHome() {
        Bundle route = new Bundle();
        route.putString("type", "web");
        route.putString("url", server.url("/page.html").toString());
        home(route);
        MainActivity main = openStarted();

        assertTrue(main.controller.stateManager.getCurrentState() instanceof StateCommonWeb);
        assertFalse(main.controller.uiManager.getFrameView().getTopScreen() instanceof MainScreen);
        // The page's back (its bridge message 4 becomes 40): no history left, so the state goes back.
        main.controller.handleMessage(40, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(StateMain.getInstance(), main.controller.stateManager.getCurrentState());
        assertTrue(main.controller.uiManager.getFrameView().getTopScreen() instanceof MainScreen);
    }

    /** Message 46 (log out) asks first in a dialog; cancelling keeps the teacher on the home. */
    @Test
    public void logoutAsksInADialogAndCancelStays() {
        home(null);
        MainActivity main = openStarted();
        main.controller.handleMessage(46, null, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), "确认退出该账号吗？");

        find(dialog.getWindow().getDecorView(), "取消").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertSame(StateMain.getInstance(), main.controller.stateManager.getCurrentState());
        assertTrue(SharedPreferencesManager.getBoolean("shared_preferences_set", "login_islogin", false));
    }

    /** Message 34 drops the add menu from its anchor; its first item opens the add-class screen. */
    @Test
    public void theAddMenuPopupOpensAddClass() {
        home(null);
        MainActivity main = openStarted();
        Cargo cargo = Cargo.obtain();
        cargo.put(18, main.controller.uiManager.getFrameView().getTopScreen());
        main.controller.handleMessage(34, cargo, null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        find(popup.getContentView(), "添加班级").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(StateAddClass.getInstance(), main.controller.stateManager.getCurrentState());
        assertTrue(main.controller.uiManager.getFrameView().getTopScreen() instanceof AddClassScreen);
        assertFalse(popup.isShowing());
    }
}
