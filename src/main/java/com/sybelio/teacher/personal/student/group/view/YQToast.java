package com.sybelio.teacher.personal.student.group.view;

import android.widget.Toast;

import com.sybelio.utils.ContextProvider;
import com.sybelio.view.toast.YQZYToast;

/**
 * Plain toasts share one cached Toast, so consecutive calls reuse it instead of creating new ones.
 */
public class YQToast {

    private static Toast currentToast;

    private static Toast obtainToast(CharSequence text, int duration)
    {
        if(currentToast == null)
        {
            // Uses the application context so the cached toast holds no activity.
            currentToast = Toast.makeText(ContextProvider.getApplicationContext(), text, duration);
        }
        else
        {
            // A later call only swaps the text and duration on the cached instance.
            currentToast.setText(text);
            currentToast.setDuration(duration);
        }

        return currentToast;
    }

    /**
     * Show the specified message as a toast
     * for the specified duration.
     *
     * @param text text to display
     * @param duration
     * 		how long to display the message, either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static void show(CharSequence text, int duration)
    {
        obtainToast(text, duration).show();
    }

    /**
     * Show the long duration message as a toast.
     *
     * @param text
     * 		text to display
     */
    public static void showLong(CharSequence text)
    {
        obtainToast(text, Toast.LENGTH_LONG).show();
    }

    /**
     * Show the short duration message as a toast.
     *
     * @param text
     * 		text to display
     */
    public static void showShort(CharSequence text)
    {
        // Unlike the other overloads, this goes through YQZYToast rather than the cached toast.
        // text must be non-null.
        YQZYToast.getCustomToast(text.toString()).show();
    }

    /**
     * Shows the text as a custom toast; the image resource is not used and null is returned.
     */
    public static Toast showToastWithImg(String text, int resId) {
        YQZYToast.getCustomToast(text).show();
        return null;
    }

    /**
     * Show the specified message as a toast
     * for the specified duration.
     *
     * @param resId
     * 		text resource id to display
     * @param duration
     * 		how long to display the message, either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static void show(int resId, int duration)
    {
        obtainToast(ContextProvider.getApplicationContext().getResources().getText(resId), duration).show();
    }

    /**
     * Show the long duration message as a toast.
     *
     * @param resId
     * 		text resource id to display
     */
    public static void showLong(int resId)
    {
        obtainToast(ContextProvider.getApplicationContext().getResources().getText(resId), Toast.LENGTH_LONG).show();
    }

    /**
     * Show the short duration message as a toast.
     *
     * @param resId
     * 		text resource id to display
     */
    public static void showShort(int resId)
    {
        obtainToast(ContextProvider.getApplicationContext().getResources().getText(resId), Toast.LENGTH_SHORT).show();
    }
}
