package com.sybelio.middle.student.dubbing.core.view;

import android.content.Context;

import com.sybelio.library.dialogs.CustomAlertDialog;
import com.sybelio.library.dialogs.DialogFactory;

/**
 * The dubbing pages' one-button alert; MiddleDialog builds it.
 */
public class MiddleSingleAlertDialog extends CustomAlertDialog {

    public MiddleSingleAlertDialog(Context context, String title, String message,
                                   DialogFactory.DialogOnClickListener positive, boolean cancelable,
                                   String positiveText) {
        super(context, title, message, positive, null, cancelable, positiveText, null);
    }
}
