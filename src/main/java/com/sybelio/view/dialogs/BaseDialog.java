package com.sybelio.view.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a priority. While a dialog of higher priority shows, show() puts this one in a
 * queue; when the showing dialog is dismissed, the queued dialog of highest priority shows.
 * An AlertDialog, since MiddleUpdateDialogBuilder.create hands its MiddleUpdateAlertDialog out as one.
 */
public class BaseDialog extends AlertDialog {

    private static final List<BaseDialog> sShowing = new ArrayList<>();

    private static final List<BaseDialog> sWaiting = new ArrayList<>();

    private final DialogPriority priority;

    public BaseDialog(Context context) {
        this(context, DialogPriority.LOW);
    }

    public BaseDialog(Context context, DialogPriority priority) {
        super(context);
        this.priority = priority == null ? DialogPriority.LOW : priority;
    }

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, DialogPriority.LOW);
    }

    public BaseDialog(Context context, int themeResId, DialogPriority priority) {
        super(context, themeResId);
        this.priority = priority == null ? DialogPriority.LOW : priority;
    }

    public DialogPriority getPriority() {
        return priority;
    }

    @Override
    public void show() {
        for (BaseDialog dialog : sShowing) {
            if (dialog != this && dialog.priority.compareTo(priority) > 0) {
                if (!sWaiting.contains(this)) {
                    sWaiting.add(this);
                }
                return;
            }
        }
        sWaiting.remove(this);
        if (!sShowing.contains(this)) {
            sShowing.add(this);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        sWaiting.remove(this);
        boolean wasShowing = sShowing.remove(this);
        super.dismiss();
        if (wasShowing) {
            showNextWaiting();
        }
    }

    private static void showNextWaiting() {
        BaseDialog next = null;
        for (BaseDialog dialog : sWaiting) {
            if (next == null || dialog.priority.compareTo(next.priority) > 0) {
                next = dialog;
            }
        }
        if (next != null) {
            next.show();
        }
    }
}
