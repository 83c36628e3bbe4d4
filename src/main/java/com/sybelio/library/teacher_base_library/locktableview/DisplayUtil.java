package com.sybelio.library.teacher_base_library.locktableview;

import android.content.Context;

/**
 * The screen's metrics, as the page showing a LockTableView last set them, and dp/px conversion.
 */
public class DisplayUtil {

    public static float density;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static int screenWidthDp;
    public static int screenHeightDp;
    public static int screenWidthDip;
    public static int screenHeightDip;

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
