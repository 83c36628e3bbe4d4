package com.galvevio.master.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galvevio.base.util.SystemBarCompat;

/**
 * Status bar handling of the older screens (the newer ones use SystemBarCompat): the content runs
 * under a translucent status bar, and a screen puts a coloured view of the bar's height at its top.
 */
public class ScanStats
{
    /** Whether the content reaches under the status bar. */
    public static boolean isImmersive()
    {
        return SystemBarCompat.isCompat();
    }

    public static boolean isTranslucentStatusBar()
    {
        return SystemBarCompat.isCompat();
    }

    public static int getStatusBarHeight(Context context)
    {
        return SystemBarCompat.getStatusBarHeight(context);
    }

    /** A view of the status bar's height in the given colour; null where the bar is not overlaid. */
    public static View createView(Context context, int color)
    {
        return SystemBarCompat.getCustomStatusBarView(context, color);
    }

    public static View createHeaderView(Context context, int color)
    {
        return SystemBarCompat.getCustomStatusBarView(context, color);
    }

    /** Adds the status bar view in the given colour to the top of the layout. */
    public static void setStatusBarColor(Context context, ViewGroup layout, int color)
    {
        View bar = SystemBarCompat.getCustomStatusBarView(context, color);
        if (bar != null) {
            layout.addView(bar, 0);
        }
    }

    public static void tintStatusBar(Context context, ViewGroup layout, int color)
    {
        setStatusBarColor(context, layout, color);
    }

    public static void applyBackground(Context context, ViewGroup layout, int color)
    {
        setStatusBarColor(context, layout, color);
    }

    /** Lets the activity's content run under a status bar of the given alpha (0: fully transparent). */
    public static void start(Activity activity, int alpha)
    {
        if (!SystemBarCompat.isCompat()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void track(Context context, int alpha)
    {
        if (context instanceof Activity) {
            start((Activity) context, alpha);
        }
    }
}
