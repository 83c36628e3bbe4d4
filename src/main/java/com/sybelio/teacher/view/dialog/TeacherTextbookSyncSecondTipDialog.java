package com.sybelio.teacher.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The second tip dialog of the textbook-sync page (TextbooksSyncActivity holds one and lets go of it
 * when the page closes; nothing in the tree opens it).
 */
public class TeacherTextbookSyncSecondTipDialog extends Dialog {

    public TeacherTextbookSyncSecondTipDialog(Context context) {
        super(context);
    }
}
