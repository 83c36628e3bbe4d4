package com.galvevio.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard.
 */
public class KeyBoardUtil
{
    private static InputMethodManager imm(Context context)
    {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Focuses the view and shows the keyboard for it. */
    public static void openKeyboard(View view, Context context)
    {
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeyboard(View view, Context context)
    {
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the view's window; true when it was shown. */
    public static boolean hideKeyboard(View view)
    {
        return imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void forceShowSoftInputMethod(Context context)
    {
        View focused = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focused != null)
        {
            imm(context).showSoftInput(focused, InputMethodManager.SHOW_FORCED);
            return;
        }
        imm(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
