package com.sybelio.library.liveroom.common.utils.context;

import android.content.Context;
import android.util.DisplayMetrics;

/**
<<<<<<< HEAD
 * Screen size and dp conversion from the context's display metrics.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 rounds non-negative values to the nearest pixel.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

=======
 * Screen size and dp conversion of the live room library.
 */
public class ScreenUtils {

>>>>>>> base-sybelio-d
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
<<<<<<< HEAD
=======

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
>>>>>>> base-sybelio-d
}
