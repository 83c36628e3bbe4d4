package com.sybelio.middle.student.dubbing.core.view;

import android.content.Context;

import com.sybelio.library.dialogs.CustomAlertDialog;
import com.sybelio.library.dialogs.DialogFactory;

/**
 * The dubbing pages' two-button alert (a question with confirm and cancel); MiddleDialog builds it.
 */
public class MiddleNormalDialog extends CustomAlertDialog {

    public MiddleNormalDialog(Context context, String title, String message,
                              DialogFactory.DialogOnClickListener positive,
                              DialogFactory.DialogOnClickListener negative,
                              boolean cancelable, String positiveText, String negativeText) {
        super(context, title, message, positive, negative, cancelable, positiveText, negativeText);
    }
}
