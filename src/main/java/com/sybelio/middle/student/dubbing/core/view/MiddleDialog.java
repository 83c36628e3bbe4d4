package com.sybelio.middle.student.dubbing.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.dialog.BaseLoadingDialog;

/**
 * The dubbing pages' alerts, built and returned unshown.
 */
public class MiddleDialog {

    /**
     * One button that runs positive; cancelling the dialog (back, when cancelable) runs negative.
     */
    public static MiddleSingleAlertDialog getSingleAlertDialog(Context context, String title, String message,
                                                               DialogFactory.DialogOnClickListener positive,
                                                               final DialogFactory.DialogOnClickListener negative,
                                                               boolean cancelable) {
        MiddleSingleAlertDialog dialog = new MiddleSingleAlertDialog(context, title, message, positive, cancelable, "确定");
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

    /**
     * Two buttons: positiveText runs positive, negativeText runs negative.
     */
    public static MiddleNormalDialog getMiddleAlertDialog(Context context, String title, String message,
                                                          DialogFactory.DialogOnClickListener positive,
                                                          DialogFactory.DialogOnClickListener negative,
                                                          boolean cancelable, String positiveText, String negativeText) {
        return new MiddleNormalDialog(context, title, message, positive, negative, cancelable, positiveText, negativeText);
    }

    /**
     * A waiting dialog with text under the app's loading animation.
     */
    public static Dialog getLoadingDialog(Context context, String text) {
        return new BaseLoadingDialog(context, text, null);
    }

    /**
     * A waiting dialog with text under the animation lottieAsset (its images in imageFolder).
     */
    public static Dialog getLottieTextDialog(Context context, String text, String lottieAsset, String imageFolder) {
        return new BaseLoadingDialog(context, R.style.loading_dialog, text, false, lottieAsset, null);
    }

    public static MiddleImageTextDialog getImageTextDialog(Context context, String text, int imageRes) {
        return new MiddleImageTextDialog(context, text, imageRes);
    }
}
