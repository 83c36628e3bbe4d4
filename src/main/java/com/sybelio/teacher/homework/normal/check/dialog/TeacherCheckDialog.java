/*
 * A confirm dialog with cancelling turned off, so the teacher must pick "continue grading" or
 * "exit" when homework remains ungraded.
 */
package com.sybelio.teacher.homework.normal.check.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

public class TeacherCheckDialog extends ConfirmDialog {
    public TeacherCheckDialog(Context context, IObserver observer) {
        super(context, observer);
        setCancelable(false);
        setYesButtonText("继续批改");
        setNoButtonText("退出");
        setTitle("还有待批改的作业哦～");
    }

}
