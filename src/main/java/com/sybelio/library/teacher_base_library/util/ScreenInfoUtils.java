package com.sybelio.library.teacher_base_library.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Sizes of the screen and of the navigation bar, in pixels.
 */
public class ScreenInfoUtils {

    /** The whole screen, bars included: {width, height}. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        display(context).getRealMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** What the navigation bar takes from the screen now: the real height less the usable one (0 when hidden). */
    public static int getNativeBarHeight(Context context) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        Display display = display(context);
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /** The system's navigation bar height (android:dimen/navigation_bar_height), 0 when it has none. */
    public static int getHeightOfNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
