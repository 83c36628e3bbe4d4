package com.sybelio.view.toast;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import com.sybelio.utils.ContextProvider;

/**
 * Builds the app's toasts on the application context; the caller shows them. One toast is kept:
 * asking again for the text it still shows gives the same toast back, unless forceAble, which
 * replaces it with a new one.
 */
public final class YQZYToast {

    private static Toast sToast;

    private static String sText;

    private static long sShownAt;

    private YQZYToast() {
    }

    public static Toast getCustomToast(String text) {
        return getCustomToast(text, Toast.LENGTH_SHORT, false);
    }

    public static Toast getCustomToast(String text, boolean forceAble) {
        return getCustomToast(text, Toast.LENGTH_SHORT, forceAble);
    }

    public static Toast getCustomToast(String text, int duration) {
        return getCustomToast(text, duration, false);
    }

    public static Toast getCustomToast(int resId) {
        return getCustomToast(resId, Toast.LENGTH_SHORT, false);
    }

    public static Toast getCustomToast(int resId, boolean forceAble) {
        return getCustomToast(resId, Toast.LENGTH_SHORT, forceAble);
    }

    public static Toast getCustomToast(int resId, int duration, boolean forceAble) {
        return getCustomToast(ContextProvider.getApplicationContext().getString(resId), duration, forceAble);
    }

    public static synchronized Toast getCustomToast(String text, int duration, boolean forceAble) {
        Context context = ContextProvider.getApplicationContext();
        int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        long showTime = length == Toast.LENGTH_LONG ? 3500 : 2000;
        long now = SystemClock.elapsedRealtime();
        if (!forceAble && sToast != null && text != null && text.equals(sText) && now - sShownAt < showTime) {
            return sToast;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, text, length);
        sText = text;
        sShownAt = now;
        return sToast;
    }
}
