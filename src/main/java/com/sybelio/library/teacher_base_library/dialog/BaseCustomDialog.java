package com.sybelio.library.teacher_base_library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.sybelio.activity.ActivityManager;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.view.AmbushOrderDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * 老师端弹窗调用
 */
public final class BaseCustomDialog {

    /**
     * 日常提示 Dialog
     *
     * @param context
     * @param titleStr
     * @param messageStr
     * @param okClickListener
     * @param cancelClickListener
     * @param cancel
     * @param okBtnStr
     * @param cancelBtnStr
     * @return
     */
    public static synchronized TeacherBaseDialog getAlertDialog(Context context, String titleStr, String messageStr, DialogFactory.DialogOnClickListener okClickListener, DialogFactory.DialogOnClickListener cancelClickListener, boolean cancel, String okBtnStr, String cancelBtnStr) {
        // These factories only construct the dialog and never show it; the caller must call
        // show(). They are synchronized on the class, so concurrent calls are serialized.
        return new TeacherBaseDialog(context, titleStr, messageStr, okClickListener, cancelClickListener, cancel, okBtnStr, cancelBtnStr);
    }

    /**
     * 日常提示 Dialog，消息支持 CharSequence
     *
     * @param context
     * @param titleStr
     * @param messageStr
     * @param okClickListener
     * @param cancelClickListener
     * @param cancel
     * @param okBtnStr
     * @param cancelBtnStr
     * @return
     */
    public static synchronized TeacherBaseDialog getAlertDialog(Context context, String titleStr, CharSequence messageStr, DialogFactory.DialogOnClickListener okClickListener, DialogFactory.DialogOnClickListener cancelClickListener, boolean cancel, String okBtnStr, String cancelBtnStr) {
        // Takes a CharSequence so styled text can pass through. A plain String argument resolves
        // to the String overload above.
        return new TeacherBaseDialog(context, titleStr, messageStr, okClickListener, cancelClickListener, cancel, okBtnStr, cancelBtnStr);
    }

    /**
     * 可设置消息 label 样式 日常提示 Dialog
     *
     * @param context
     * @param titleStr
     * @param messageStr
     * @param okClickListener
     * @param cancelClickListener
     * @param cancel
     * @param okBtnStr
     * @param cancelBtnStr
     * @param labelGravity
     * @return
     */
    public static synchronized TeacherBaseDialog getAlertDialog(Context context, String titleStr, String messageStr, DialogFactory.DialogOnClickListener okClickListener, DialogFactory.DialogOnClickListener cancelClickListener, boolean cancel, String okBtnStr, String cancelBtnStr, int labelGravity) {
        // Priority is fixed at LOW; labelGravity is passed through unchanged.
        return new TeacherBaseDialog(context, titleStr, messageStr, okClickListener, cancelClickListener, cancel, okBtnStr, cancelBtnStr, DialogPriority.LOW, labelGravity);
    }

    /**
     * 可设置消息 label 样式 日常提示 Dialog
     *
     * @param context
     * @param titleStr
     * @param messageStr
     * @param okClickListener
     * @param cancelClickListener
     * @param cancel
     * @param okBtnStr
     * @param cancelBtnStr
     * @param labelWidth
     * @param labelHeight
     * @return
     */
    public static synchronized TeacherBaseDialog getAlertDialog(Context context, String titleStr, String messageStr, DialogFactory.DialogOnClickListener okClickListener, DialogFactory.DialogOnClickListener cancelClickListener, boolean cancel, String okBtnStr, String cancelBtnStr, int labelWidth, int labelHeight) {
        // Priority is fixed at LOW; labelWidth and labelHeight are passed through unchanged.
        return new TeacherBaseDialog(context, titleStr, messageStr, okClickListener, cancelClickListener, cancel, okBtnStr, cancelBtnStr, DialogPriority.LOW, labelWidth, labelHeight);
    }

    /**
     * load Dialog
     *
     * @param context
     * @param messageStr
     * @return
     */
    public static synchronized Dialog getLoadingDialog(Context context, String messageStr) {
        // Touches outside do not cancel it, and no cancel listener is attached.
        return new BaseLoadingDialog(context, R.style.TeacherLoadingDialog, messageStr, false, "teacher_normal_load.gif", null);
    }

    /**
     * BaseLoadingDialog casts its context to Activity in onCreate. The Context overload above only
     * works if an Activity is passed; any other context throws ClassCastException when the dialog
     * is shown.
     */
    public static synchronized Dialog getLoadingDialog(Activity context, String messageStr) {
        return new BaseLoadingDialog(context, R.style.TeacherLoadingDialog, messageStr, false, "teacher_normal_load.gif", null);
    }


    /**
     * AmbushOrderDialog
     *
     * @param context
     * @param titleStr
     * @param messageStr
     * @param confirmStr
     * @param okClickListener
     * @param cancel
     * @param cancelbtn
     * @return
     */
    public static synchronized AmbushOrderDialog getAmbushOrderDialog(Context context, String titleStr, String messageStr, String confirmStr, DialogFactory.DialogOnClickListener okClickListener, DialogFactory.DialogOnClickListener cancel, boolean cancelbtn) {
        return new AmbushOrderDialog(context, titleStr, messageStr, confirmStr, okClickListener, cancel, cancelbtn);
    }


    /**
     * 显示 error dialog
     *
     * @param message
     * @param okBtnStr
     * @param dialogClickListener
     */
    public static void showErrorDialog(final String message, final String okBtnStr, final DialogFactory.DialogOnClickListener dialogClickListener) {
        // With no activity on top the error is dropped silently; nothing is queued for later.
        final Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        // Posting to the UI thread lets this be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The top activity is read again because it can change between posting and
                    // running. Any exception from building or showing is caught and printed, so a
                    // failure never reaches the caller.
                    final Activity activity = ActivityManager.getInstance().getTopActivity();
                    // No title and no cancel button text, with the cancel flag false; only the ok
                    // button and its listener are wired.
                    TeacherBaseDialog dialog = new TeacherBaseDialog(activity, null, message, dialogClickListener, null, false, okBtnStr, null);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
