package com.sybelio.middle.student.dubbing.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sybelio.library.dialogs.CustomAlertDialog;
import com.sybelio.library.dialogs.DialogFactory;

/**
 * The dubbing pages' alerts, built and returned unshown.
 */
public class MiddleDialog {

    /**
     * One button that runs positive; cancelling the dialog (back, when cancelable) runs negative.
     */
    public static Dialog getSingleAlertDialog(Context context, String title, String message,
                                              DialogFactory.DialogOnClickListener positive,
                                              final DialogFactory.DialogOnClickListener negative,
                                              boolean cancelable) {
        CustomAlertDialog dialog = new CustomAlertDialog(context, title, message, positive, null, cancelable,
                "确定", null);
        if (negative != null) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    negative.onClick();
                }
            });
        }
        return dialog;
    }
}
