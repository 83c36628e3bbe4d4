package com.syrovo.base.util.screen;

import android.content.res.Resources;

/**
 * dp to pixels on this screen.
 */
public class DensityUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
