/*
 * Singleton that reads strings, dimensions, drawables and colors through the Context given to
 * setContext, and converts dp and sp to pixels. The lookup methods return null or 0 while no
 * Context is set. The two conversions dereference the Context directly, so they need one.
 */
package com.galvevio.base.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * 用于读取application资源文件
 */

public class ResourceHelper {

    private Context context;

    private static ResourceHelper instance;

    private ResourceHelper() { }

    public static ResourceHelper getInstance() {
        if (instance == null) {
            instance = new ResourceHelper();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getString2(@StringRes int id) {
        return context != null ? context.getResources().getString(id) : null;
    }

    public String getStringWithArgs(@StringRes int id, Object... args) {
        return context != null ? context.getResources().getString(id, args) : null;
    }

    public int getDimensionPixelSize(@DimenRes int id) {
        // With no Context this returns 0, which callers cannot tell apart from a real zero
        // dimension.
        return context != null ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public Drawable getDrawable2(@DrawableRes int id) {
        return context != null ? context.getResources().getDrawable(id) : null;
    }

    public int getColor2(@ColorRes int id) {
        return context != null ? context.getResources().getColor(id) : 0;
    }

    public int dpToPx(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public int spToPx(float spValue) {
        // scaledDensity includes the user's font scale, so results follow the system text size
        // setting.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}
