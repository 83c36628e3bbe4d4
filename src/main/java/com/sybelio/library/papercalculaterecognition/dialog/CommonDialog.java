package com.sybelio.library.papercalculaterecognition.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.sybelio.library.dialogs.DialogFactory;

/**
 * The prompts of the paper pages: a dialog with one button, or with a confirm and a cancel
 * button. Each button closes the dialog and then tells its listener. The caller shows it.
 */
public final class CommonDialog {

    private CommonDialog() {
    }

    public static Dialog getSingleDialog(Context context, String title, String message,
                                         final DialogFactory.DialogOnClickListener listener,
                                         boolean cancelable, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    public static Dialog getDialog(Context context, String title, String message,
                                   final DialogFactory.DialogOnClickListener positiveListener,
                                   final DialogFactory.DialogOnClickListener negativeListener,
                                   boolean cancelable, String positiveText, String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick();
                    }
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    dialog.dismiss();
                    if (negativeListener != null) {
                        negativeListener.onClick();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}
