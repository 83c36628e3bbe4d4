package com.galvevio.master.util;

import android.content.Context;
import android.view.View;

import com.galvevio.base.util.KeyBoardUtil;

/**
 * Soft keyboard helpers of the older screens (the newer ones use KeyBoardUtil).
 */
public class KeyboardUtils
{
    public static void showKeyboard(View view, Context context)
    {
        KeyBoardUtil.openKeyboard(view, context);
    }

    public static void hideKeyboard(View view, Context context)
    {
        KeyBoardUtil.closeKeyboard(view, context);
    }

    public static boolean hideKeyboard(View view)
    {
        return KeyBoardUtil.hideKeyboard(view);
    }

    public static void hideSoftInput(View view)
    {
        KeyBoardUtil.hideKeyboard(view);
    }

    /** Hides the keyboard of the view's window; true when it was showing. */
    public static boolean isKeyboardShown(View view)
    {
        return KeyBoardUtil.hideKeyboard(view);
    }
}
