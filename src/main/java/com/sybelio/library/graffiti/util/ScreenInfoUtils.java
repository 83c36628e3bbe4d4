package com.sybelio.library.graffiti.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/** The display's full size, system bars included. */
public class ScreenInfoUtils {

    private static Point realSize(Context context) {
        Point size = new Point();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealSize(size);
        return size;
    }

    public static int getRealWidth(Context context) {
        return realSize(context).x;
    }

    public static int getRealHeight(Context context) {
        return realSize(context).y;
    }
}
