package com.galvevio.base.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Status bar handling: from KitKat on the app draws under a translucent status bar, and screens put
 * a coloured view of the bar's height at their top.
 */
public class SystemBarCompat
{
    /** Whether the content reaches under the status bar. */
    public static boolean isCompat()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static int getStatusBarHeight(Context context)
    {
        return ScreenUtil.getStatusBarHeight(context);
    }

    /** A view of the status bar's height in the given colour; null where the bar is not overlaid. */
    public static View getCustomStatusBarView(Context context, int color)
    {
        if (!isCompat()) {
            return null;
        }
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context)));
        return view;
    }

    public static void hideFullscreen(Activity activity)
    {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showFullscreen(Activity activity)
    {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
