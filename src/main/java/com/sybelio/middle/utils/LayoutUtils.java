/*
 * Collects window and layout helpers: dimming, immersive full-screen flags, status-bar padding,
 * screen-size and visibility checks, and per-vendor detection of notches and hidden navigation
 * bars. Vendor checks read Build.BRAND or Build.MANUFACTURER and then query settings keys, system
 * properties, system features or hidden classes loaded by reflection. Failed lookups count as
 * false, except on the Android P cutout path. isNavBarHide takes its key from getDeviceForceName,
 * and getRealScreenHeight relies on isNavBarHide. hasNotchInScreen records its latest answer in
 * the static hasNotch.
 */
package com.sybelio.middle.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import java.lang.reflect.Method;

public class LayoutUtils {
    /**
     * Last result of hasNotchInScreen; it stays false until that method runs, and each later call
     * overwrites it, false included.
     */
    public static boolean hasNotch = false;

    /**
     * Sets the whole window's alpha and turns on FLAG_DIM_BEHIND; the flag is only ever added
     * here, so restoring alpha to 1 leaves it set.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 获取当前品牌导航栏隐藏/手势设置对应的系统设置键名
     *
     * @return 设置键名
     */
    public static String getDeviceForceName() {
        // Chooses the settings key by Build.BRAND. An empty brand, Huawei, Honor and any brand not
        // listed all fall back to "navigationbar_is_min", and Nokia's key depends on whether the
        // SDK is below Android P. Matching ignores case, except for "HONOR", which must be upper
        // case.
        String brandName = android.os.Build.BRAND;
        if (Utils.isStringEmpty(brandName)) {
            return "navigationbar_is_min";
        } else {
            if (brandName.equalsIgnoreCase("HUAWEI") || "HONOR".equals(brandName)) {
                return "navigationbar_is_min";
            } else if (brandName.equalsIgnoreCase("XIAOMI")) {
                return "force_fsg_nav_bar";
            } else if (brandName.equalsIgnoreCase("VIVO")) {
                return "navigation_gesture_on";
            } else if (brandName.equalsIgnoreCase("OPPO")) {
                return "hide_navigationbar_enable";
            } else if (brandName.equalsIgnoreCase("samsung")) {
                return "navigationbar_hide_bar_enabled";
            } else if (brandName.equalsIgnoreCase("Nokia")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    return "navigation_bar_can_hiden";
                } else {
                    return "swipe_up_to_switch_apps_enabled";
                }
            }
            return "navigationbar_is_min";
        }
    }

    /**
     * 获取导航栏高度
     *
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize then throws;
        // the catch logs it and 0 is returned, so callers should read 0 as unknown.
        int result = 0;
        try {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            result = res.getDimensionPixelSize(resourceId);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 获取真实的全面屏高度
     *
     * @param context
     * @return
     */
    public static int getRealScreenHeight(final Context context) {
        // While the navigation bar is visible, the ordinary DeviceInfo height is used. getRealSize
        // is consulted only when isNavBarHide reports the bar hidden, and any failure there falls
        // back to DeviceInfo.
        if (!isNavBarHide(context)) {
            return DeviceInfo.getScreenHeight();
        }
        try {
            Point point = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // getRealSize gives the full physical display size, including the areas taken by
            // system bars.
            windowManager.getDefaultDisplay().getRealSize(point);
            return point.y;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DeviceInfo.getScreenHeight();

    }

    public static boolean hasNotchInScreen(final Activity activity) {
        boolean notchInScreen = false;
        // On Android P and later the decor view's DisplayCutout decides: a non-null cutout means a
        // notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = null;
            try {
                // getRootWindowInsets returns null before the view is attached; the resulting
                // exception is caught and counted as a notch, so calling this too early yields
                // true.
                displayCutout = activity.getWindow().getDecorView()
                        .getRootWindowInsets().getDisplayCutout();
            } catch (Exception e) {
                e.printStackTrace();
                notchInScreen = true;
            }
            if (displayCutout != null) {
                notchInScreen = true;
            }

        } else {//8.1及以下
            // Below P, only the Huawei, Xiaomi, Oppo and Vivo manufacturers are probed; any other
            // or empty manufacturer yields false.
            String manufacturer = android.os.Build.MANUFACTURER;
            if (Utils.isStringEmpty(manufacturer)) {
                notchInScreen = false;
            } else {
                if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                    notchInScreen = isHuaweiNotch(activity);
                } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                    notchInScreen = isXiaomiNotch(activity);
                } else if (manufacturer.equalsIgnoreCase("oppo")) {
                    notchInScreen = isOppoNotch(activity);
                } else if (manufacturer.equalsIgnoreCase("vivo")) {
                    notchInScreen = isVivoNotch(activity);
                }
            }
        }

        hasNotch = notchInScreen;
        return notchInScreen;
    }

    /**
     * Loads a Huawei class by name through the activity's class loader and invokes its
     * hasNotchInScreen method; where the class is absent, the exception is swallowed without
     * logging and false is returned.
     */
    private static boolean isHuaweiNotch(final Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            //获取与刘海屏使用相关的方法
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Reads the system property "ro.miui.notch" through SystemProperties.getInt called by
     * reflection, with default 0; only the value 1 counts as a notch, and reflection failures are
     * logged and give false.
     */
    private static boolean isXiaomiNotch(final Activity activity) {
        boolean ret = false;
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getIntMethod = systemPropertiesClass.getMethod("getInt", String.class, int.class);
            int isNotch = (int) getIntMethod.invoke(systemPropertiesClass, "ro.miui.notch", 0);
            if (isNotch == 1) {
                ret = true;
            } else {
                ret = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Calls FtFeature.isFeatureSupport reflectively with the flag value below; where that class is
     * absent, Class.forName throws and false is returned.
     */
    private static boolean isVivoNotch(final Activity activity) {
        boolean ret = false;
        try {
            Class<?> ftFeature = Class.forName("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) method.invoke(ftFeature, 0x0020);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * Unlike the other probes this uses no reflection, just a package-manager system-feature
     * query, and has no try/catch of its own.
     */
    private static boolean isOppoNotch(final Activity activity) {
        boolean ret = false;
        ret = activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        return ret;
    }

    /**
     * Compares the masked screen-size class with LARGE; the size constants increase with size, so
     * LARGE and XLARGE return true and SMALL and NORMAL return false.
     */
    public static boolean isPad(Context ctx) {
        return (ctx.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 判断scrollview的子视图是否可见
     *
     * @param scrollView
     * @param view
     */
    public static boolean scrollviewChildVisible(View scrollView, View view) {
        // getLocalVisibleRect refills scrollBounds with the visible part of view, and the result
        // is true when some part of view survives clipping by its ancestors; any exception yields
        // false.
        try {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            if (view.getLocalVisibleRect(scrollBounds)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断view是否完全暴露在页面上
     *
     * @param self
     * @param proportion 比例值 (0.0，1]
     * @return
     */
    public static boolean isAllShowOn(View self, float proportion) {
        // Compares the visible area with the measured area times proportion. Example: a 200x100
        // view showing 200x75 has 15000 visible against 20000*0.75 = 15000, so it passes at 0.75
        // and fails at 0.8. A view not yet measured has total area 0 and passes whenever any part
        // of it is visible.
        if (self == null) {
            return false;
        }
        Rect rect = new Rect();
        boolean res = self.getGlobalVisibleRect(rect);
        if (!res) {
            return false;
        }
        int visisbleArea = rect.width() * rect.height();
        int totalArea = self.getMeasuredHeight() * self.getMeasuredWidth();
        return visisbleArea >= totalArea * proportion;
    }

    /**
     * 应用层沉浸式全屏【透明状态栏、状态栏深色图标】
     *
     * @param activity
     */
    public static void setFullScreen(Activity activity) {
        // Acts only on Android M and later, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists; earlier
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Window window = activity.getWindow();
            // Translucent status is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
            // setStatusBarColor and the light-status-bar flag only take effect with those window
            // flags.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            //SYSTEM_UI_FLAG_LAYOUT_STABLE：保持应用UI不动
            //SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN：隐藏状态栏
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the whole flag set, so this call supersedes the
            // earlier one; it repeats the layout flags and adds dark status-bar icons.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


        }
    }


    /**
     * 应用层沉浸式全屏【隐藏下面虚拟按键条】
     *
     * @param activity
     */
    public static void setFullScreenHideNavbar(Activity activity) {
        // Same sequence as setFullScreen, but with the status and navigation bars hidden;
        // IMMERSIVE_STICKY lets a swipe reveal them briefly before they hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Every hide flag must be repeated, because this call replaces the earlier flag set
            // rather than adding to it.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);


        }
    }


    /**
     * 给view顶部加上状态栏高度的padding
     *
     * @param view 目标view
     */
    public static void setViewStatusPaddingMain(View view) {
        // Adds the status bar height on top of the existing top padding, so each call grows it
        // again; below Android M nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            YrLogger.d("LayoutUtils", Utils.getStatusBarHeight() + "");
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + Utils.getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * 是否隐藏了navBar【适用于 vivo等变态机型】
     *
     * @return
     */
    public static boolean isNavBarHide(final Context context) {

        // Vivo and Oppo keep the switch in Settings.Secure under getDeviceForceName's key. Nokia
        // uses either of two keys: the Secure swipe-up key must equal 1, while the System key only
        // needs to be non-zero. All other brands read Settings.Global. A missing setting reads as
        // 0, meaning the bar is shown, and any exception also returns false.
        try {
            String brandName = android.os.Build.BRAND;
            if (!Utils.isStringEmpty(brandName) && (brandName.equalsIgnoreCase("VIVO") || brandName.equalsIgnoreCase("OPPO"))) {
                return Settings.Secure.getInt(context.getContentResolver(), getDeviceForceName(), 0) != 0;
            }
            if (!Utils.isStringEmpty(brandName) && (brandName.equalsIgnoreCase("Nokia"))) {
                return (Settings.Secure.getInt(context.getContentResolver(), "swipe_up_to_switch_apps_enabled", 0) == 1 || Settings.System.getInt(context.getContentResolver(), "navigation_bar_can_hiden", 0) != 0);
            }
            return Settings.Global.getInt(context.getContentResolver(), getDeviceForceName(), 0) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
