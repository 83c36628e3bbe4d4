package com.galvevio.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Measures views that are not in a window yet (a share picture drawn from a view built for it).
 */
public class ViewUtil {

    /**
     * Measures and lays out view at the screen's width. With withScrollView the height is left
     * free, so a long scrolling content is measured whole; else it is the screen's height.
     * Returns {height, width}.
     */
    public static int[] measureViewBeforeAttached(Context context, View view, boolean withScrollView) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY);
        int heightSpec = withScrollView
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);
        return new int[]{height, width};
    }
}
