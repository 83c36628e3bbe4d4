package com.sybelio.teacher.utils;

import android.content.Context;

/**
 * Screen width for the bottom dialogs of the homework screens; the display metrics are read by the
 * live room's ScreenUtils.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return com.sybelio.library.liveroom.common.utils.context.ScreenUtils.getScreenWidth(context);
    }
}
