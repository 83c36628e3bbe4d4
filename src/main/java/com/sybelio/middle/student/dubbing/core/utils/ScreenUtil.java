/*
 * Converts between dp, sp and pixels, and reports screen size and status bar height. Width, height
 * and density are read together from the display metrics the first time any of them is needed.
 * After that they stay in static fields for the life of the process. The sp conversions read the
 * metrics fresh on every call instead.
 */
package com.sybelio.middle.student.dubbing.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
    /**
     * Zero here means the metrics have not been loaded yet. The getters below use that to decide
     * when to load.
     */
    private static float density = 0;

    private static int screenWidth = 0;

    private static int screenHeight = 0;

    /**
     * 加载屏幕相关数据
     */
    private static void loadDisplayMetrics(Context c) {
        // All three cached values are filled in one pass, so the first getter called also fills in
        // the other two.
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    /**
     * 将dp转换为px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = getScreenDensity(context);
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @return the density of this screen
     */
    public static float getScreenDensity(Context c) {
        // Loads only on first use. A later change in display metrics is not seen here.
        if (density == 0) {
            loadDisplayMetrics(c);
        }
        return density;
    }

    /**
     * @return the height of this screen
     */
    public static int getScreenH(Context c) {
        if (screenHeight == 0) {
            loadDisplayMetrics(c);
        }
        return screenHeight;
    }

    /**
     * @return the width of this screen
     */
    public static int getScreenW(Context c) {
        if (screenWidth == 0) {
            loadDisplayMetrics(c);
        }
        return screenWidth;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context ctx) {
        Class<?> c = null;
        Object obj = null;
        java.lang.reflect.Field field = null;
        int x = 0, sbar = 0;
        try {
            // Reads the internal dimen id by reflection and then resolves it to pixels. Any
            // failure along the way is printed and the method returns 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = ctx.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    /**
     * 将px转换为dp
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = getScreenDensity(context);
        // Same rounding as dp2px. For example, 28px at density 2.75 gives 10.18 + 0.5, which
        // truncates to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将px转换为sp
     */
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font size setting, so the result follows that setting
        // as well as the screen density.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 将sp转换为px
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
