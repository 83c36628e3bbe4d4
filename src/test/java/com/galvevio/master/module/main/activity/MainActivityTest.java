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
import com.galvevio.master.module.main.screen.login.NewUserGuideRegisterScreen;
import com.galvevio.master.module.main.screen.main.MainScreen;
import com.galvevio.master.module.main.screen.main.group.AddClassScreen;
import com.galvevio.master.module.main.state.StateAddClass;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.module.main.state.StateMain;
import com.galvevio.master.module.main.state.StateNewGuideRegister;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.testing.MathHost;
import com.galvevio.teacher.R;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.service.ISszService;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Math home: opened by route main_ssz / ssz_module, its states, the tab rules, a dialog and a popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        host.close();
    }

    /** The MainActivity a page of the general side started (route or ssz_module), brought up. */
    private MainActivity started() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        host.idle();
        return main;
    }

    private static void labels(View view, List<String> out) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                labels(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof TextView && view.getParent().getClass().getSimpleName().equals("MultiBottomBarItemView")) {
            out.add(((TextView) view).getText().toString());
        }
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Route main_ssz with a tab route: the Math home opens on the main state, showing the named tab. */
    @Test
    public void routeMainSszOpensTheHomeOnTheTabItNames() throws Exception {
        host = MathHost.create(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YQRouter.getIntance().build("main_ssz").withString("type", "tab").withString("params", "{\"tab_key\":\"me\"}").navigation(from);
        MainActivity main = started();

        assertSame(StateMain.getInstance(), main.controller.stateManager.getCurrentState());
        View home = main.controller.uiManager.getFrameView().getTopScreen();
        assertTrue(home instanceof MainScreen);
        int selected = main.getResources().getColor(R.color.colorPrimary);
        assertEquals(selected, ((TextView) MathHost.find(home, "我的")).getCurrentTextColor());
        assertFalse(selected == ((TextView) MathHost.find(home, "首页")).getCurrentTextColor());
    }

    /** Not logged in: the route opens the Math side on its sign-up guide, and the tab route asks to log in. */
    @Test
    public void aTabRouteWithoutLoginAsksToLogIn() throws Exception {
        host = MathHost.create(false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YQRouter.getIntance().build("main_ssz").withString("type", "tab").withString("params", "{\"tab_key\":\"me\"}").navigation(from);
        MainActivity main = started();

        // A new install: the register guide, not the home.
        assertSame(StateNewGuideRegister.getsInstance(), main.controller.stateManager.getCurrentState());
        assertTrue(main.controller.uiManager.getFrameView().getTopScreen() instanceof NewUserGuideRegisterScreen);
        assertEquals("请登录后查看", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** A scanning teacher gets the paper-exam tab; the server's pen entrance adds the pen tab before 我的. */
    @Test
    public void scanningAndPenEntranceDecideTheTabs() throws Exception {
        host = MathHost.create(true).answer("/pen/teacher/entrance", "{\"code\":0,\"success\":true,\"data\":{\"isShow\":true}}");
        MiddleTeacherConfig.vestaHost = host.server.url("/").toString().replaceAll("/$", "");
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"subject\":\"MATH\",\"is_scan_flag\":true}");
        host.open();

        List<String> tabs = new ArrayList<>();
        labels(host.top(), tabs);
        assertEquals(List.of("首页", "纸质练习", "资源", "智能笔", "我的"), tabs);
        ((View) MathHost.find(host.top(), "智能笔").getParent()).performClick();
        host.idle();
        assertEquals(3, pager(host.top()).getCurrentItem());
    }

    /** A web route through ssz_module moves MainController to the web state and its screen; back returns home. */
    @Test
    public void aWebRouteMovesToTheWebStateAndBackReturnsHome() throws Exception {
        host = MathHost.create(true);
        Bundle route = new Bundle();
        route.putString("type", "web");
        route.putString("url", host.server.url("/page.html").toString());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((ISszService) ServiceCenterManager.getService("ssz_module")).goMainActivity(from, route);
        MainActivity main = started();

        assertTrue(main.controller.stateManager.getCurrentState() instanceof StateCommonWeb);
        assertFalse(main.controller.uiManager.getFrameView().getTopScreen() instanceof MainScreen);
        // The page's back (its bridge message 4 becomes 40): no history left, so the state goes back.
        main.controller.handleMessage(40, null, null);
        host.idle();
        assertSame(StateMain.getInstance(), main.controller.stateManager.getCurrentState());
        assertTrue(main.controller.uiManager.getFrameView().getTopScreen() instanceof MainScreen);
    }

    /** Message 46 (log out) asks first in a dialog; cancelling keeps the teacher on the home. */
    @Test
    public void logoutAsksInADialogAndCancelStays() throws Exception {
        host = MathHost.create(true).open();
        host.send(46, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(MathHost.find(dialog.getWindow().getDecorView(), "确认退出该账号吗？"));

        MathHost.find(dialog.getWindow().getDecorView(), "取消").performClick();
        host.idle();
        assertFalse(dialog.isShowing());
        assertSame(StateMain.getInstance(), host.controller.stateManager.getCurrentState());
        assertTrue(SharedPreferencesManager.getBoolean("shared_preferences_set", "login_islogin", false));
    }

    /** Message 34 drops the add menu from its anchor; its first item opens the add-class screen. */
    @Test
    public void theAddMenuPopupOpensAddClass() throws Exception {
        host = MathHost.create(true).open();
        Cargo cargo = Cargo.obtain();
        cargo.put(18, host.top());
        host.send(34, cargo);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        MathHost.find(popup.getContentView(), "添加班级").performClick();
        host.idle();
        assertSame(StateAddClass.getInstance(), host.controller.stateManager.getCurrentState());
        assertTrue(host.top() instanceof AddClassScreen);
        assertFalse(popup.isShowing());
    }

    /** The home's network-quality observer goes with it: a closed home no longer stays in NetService. */
    @Test
    public void aClosedHomeLeavesNoNetworkObserverBehind() throws Exception {
        host = MathHost.create(true);
        java.lang.reflect.Field field = NetService.class.getDeclaredField("networkQualityObservers");
        field.setAccessible(true);
        List<?> observers = (List<?>) field.get(NetService.getsInstance());
        int before = observers.size();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        host.idle();
        assertEquals(before + 1, observers.size());

        home.pause().stop().destroy();
        assertEquals(before, observers.size());
    }
}
