package com.sybelio.library.yqpensdk.utils;

import android.content.Context;

import com.sybelio.library.dialogs.CustomAlertDialog;
import com.sybelio.library.dialogs.DialogFactory;

/**
 * The pen pages' alerts, built and returned unshown.
 */
public class YQPenDialog {

    /**
     * Two buttons: positiveText runs positive, negativeText runs negative.
     */
    public static CustomAlertDialog getAlertDialog(Context context, String title, String message,
                                                   DialogFactory.DialogOnClickListener positive,
                                                   DialogFactory.DialogOnClickListener negative,
                                                   boolean cancelable, String positiveText, String negativeText) {
        return new CustomAlertDialog(context, title, message, positive, negative, cancelable, positiveText, negativeText);
    }

    /**
     * One button, buttonText, that runs listener.
     */
    public static CustomAlertDialog getSingleAlertDialog(Context context, String title, String message,
                                                         DialogFactory.DialogOnClickListener listener,
                                                         String buttonText, boolean cancelable) {
        return new CustomAlertDialog(context, title, message, listener, null, cancelable, buttonText, null);
    }
}
