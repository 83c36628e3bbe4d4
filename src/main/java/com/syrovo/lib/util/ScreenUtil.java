package com.syrovo.lib.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Height of the status bar, in pixels.
 */
public class ScreenUtil {

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
