package com.galvevio.teacher.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.galvevio.teacher.R;

/**
 * Asks for a new class's name when a paper has no class to scan into. Its activity is the
 * CreateClassListener: told the name entered, or that the dialog was cancelled.
 */
public class CreateClassDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText nameEdit = new EditText(getActivity());
        nameEdit.setHint(R.string.visible_add_class_hint);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.visible_add_class)
                .setView(nameEdit)
                .setPositiveButton(R.string.visible_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (TextUtils.isEmpty(nameEdit.getText())) {
                            listener().onClassDialogCancelled();
                        } else {
                            listener().onClassNameEntered(nameEdit.getText());
                        }
                    }
                })
                .setNegativeButton(R.string.visible_back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener().onClassDialogCancelled();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        listener().onClassDialogCancelled();
    }

    private CreateClassListener listener() {
        return (CreateClassListener) getActivity();
    }
}
