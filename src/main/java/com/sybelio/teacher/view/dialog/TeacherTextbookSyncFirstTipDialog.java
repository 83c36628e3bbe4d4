package com.sybelio.teacher.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The first tip dialog of the textbook-sync page (TextbooksSyncActivity holds one and lets go of it
 * when the page closes; nothing in the tree opens it).
 */
public class TeacherTextbookSyncFirstTipDialog extends Dialog {

    public TeacherTextbookSyncFirstTipDialog(Context context) {
        super(context);
    }
}
