/*
 * Gives the update flow this app's own progress, prompt and error dialogs by implementing
 * UpdateDialogBuilderInterface.
 */
package com.sybelio.library.teacher_base_library.manager;

import android.app.Activity;
import android.app.AlertDialog;

import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.download.update.config.UpdateProgressDialog;
import com.sybelio.download.update.manager.UpdateDialogBuilderInterface;
import com.sybelio.library.teacher_base_library.dialog.MiddleUpdateDialogBuilder;
import com.sybelio.library.teacher_base_library.dialog.MiddleUpdateErrorDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddleUpdateProgressDialog;

/**
 * 中学app自定义显示样式dialog
 */
public class MiddleUpdateDialogManager implements UpdateDialogBuilderInterface {
    /**
     * Each method builds a new dialog or builder on every call, bound to the Activity passed in,
     * so nothing is cached between calls.
     */
    @Override
    public UpdateProgressDialog buildProgressDialog(Activity context) {
        return new MiddleUpdateProgressDialog(context);
    }

    @Override
    public AlertDialog.Builder buildUpdateDialog(Activity context) {
        return new MiddleUpdateDialogBuilder(context);
    }

    @Override
    public UpdateErrorDialog buildUpdateErrorDialog(Activity context) {
        return new MiddleUpdateErrorDialog(context);
    }
}
