/*
 * Converts dp and sp values to pixels and reads the screen width, density and status bar height.
 * Display metrics are cached in static fields that initDisplayMetrics fills all at once, so one
 * refresh updates every cached value.
 */
package com.galvevio.base.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.galvevio.master.scan.ScanStateHelper;

import java.lang.reflect.Field;

public class DisplayUtils {
    /**
     * Shared by every caller; zero means the value has not been read yet.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    private static float density = .0f;

    private static void initDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = displayMetrics.density;
    }

    public static int getScreenWidth(Context context) {
        // Re-reads when the live width differs from the cache, so a rotation or resize refreshes
        // all three cached values.
        if (screenWidth == 0 || screenWidth != context.getResources().getDisplayMetrics().widthPixels)
            initDisplayMetrics(context);

        return screenWidth;
    }

    public static float getDensity(Context context) {
        // Read here only while still zero; after that, only a width change seen by getScreenWidth
        // refreshes it.
        if (density == .0f)
            initDisplayMetrics(context);
        return density;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = getDensity(context);
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // Scaled density is read on every call instead of from the cache, so it follows the
        // current font size setting.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        ScanStateHelper.check(context);
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        // 通过反射读取系统状态栏高度资源
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The reflected field holds a resource id, which getDimensionPixelSize turns into
            // pixels for this device.
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays 0 when any reflection step throws.
        return statusBarHeight;
    }
}
