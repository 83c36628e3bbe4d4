package com.sybelio.immersivebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets an activity's status bar: with(activity) gathers the settings, init() applies them to the
 * window. Also the status bar's height.
 */
public class StatusBarUtil {

    private static int sMinStatusBarHeight;

    private final Activity activity;

    private int statusBarColor = Color.TRANSPARENT;

    private boolean darkFont;

    private boolean fitsSystemWindows;

    private boolean navigationBarEnable = true;

    private boolean keyboardEnable;

    private StatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtil with(Activity activity) {
        return new StatusBarUtil(activity);
    }

    /** The colour resource of the status bar. */
    public StatusBarUtil statusBarColor(int colorResId) {
        this.statusBarColor = activity.getResources().getColor(colorResId);
        return this;
    }

    /** The colour (ARGB) of the status bar. */
    public StatusBarUtil statusBarColorInt(int color) {
        this.statusBarColor = color;
        return this;
    }

    public StatusBarUtil transparentStatusBar() {
        this.statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /** Dark icons and text in the status bar, for light backgrounds. */
    public StatusBarUtil statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** Whether the content keeps out of the status bar's space. */
    public StatusBarUtil fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    /** Whether the content keeps out of the status bar's space, with the colour resource of the bar behind it. */
    public StatusBarUtil fitsSystemWindows(boolean fits, int statusBarColorResId) {
        this.fitsSystemWindows = fits;
        return statusBarColor(statusBarColorResId);
    }

    /** Whether the navigation bar is styled too; when not, it is left as the system draws it. */
    public StatusBarUtil navigationBarEnable(boolean enable) {
        this.navigationBarEnable = enable;
        return this;
    }

    /** Whether the window resizes for the soft keyboard. */
    public StatusBarUtil keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (navigationBarEnable) {
            window.setNavigationBarColor(Color.BLACK);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
    }

    /** Nothing to release: the settings were applied to the window by init(). */
    public void destroy() {
    }

    /** Colours the activity's status bar. */
    public static void setColor(Activity activity, int color) {
        with(activity).statusBarColorInt(color).fitsSystemWindows(true).init();
    }

    /** The least height getStatusBarHeight gives, for devices that report none. */
    public static void setMinStatusBarHeight(int height) {
        sMinStatusBarHeight = height;
    }

    public static int getStatusBarHeight(Context context) {
        int height = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return Math.max(height, sMinStatusBarHeight);
    }
}
