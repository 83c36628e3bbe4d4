/*
 * Shows an indeterminate spinner dialog driven by commands. Command 490 takes a String from args,
 * uses it as the message and shows the dialog if it is hidden.
 */
package com.galvevio.master.module.main.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.model.IContainer;

public class CommonProgressDialog extends ProgressDialog implements ICommandReceiver {


    public CommonProgressDialog(Context context) {
        super(context);

        setIndeterminate(true);
        // The back key can cancel it, but a touch outside cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void forceShow() {
        // Guards against calling show() on a dialog that is already visible, so a repeated command
        // only updates the message.
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer args, IContainer result) {
        switch (cmd) {
            case 490: {
                String label = (String) args.get(154);
                setMessage(label);
                forceShow();
                break;
            }
        }

        // Every command reports true, whether handled or not.
        return true;
    }

}
