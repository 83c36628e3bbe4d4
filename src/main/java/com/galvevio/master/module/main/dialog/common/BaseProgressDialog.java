/*
 * Indeterminate progress dialog that commands drive: 1400 shows it with an optional message, 1401
 * dismisses it, and any other command returns false.
 */
package com.galvevio.master.module.main.dialog.common;

import android.app.ProgressDialog;
import android.content.Context;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.model.IContainer;

public class BaseProgressDialog extends ProgressDialog implements ICommandReceiver {

    public BaseProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
        // Outside touches do not close it, but the back key still can, because cancelable keeps
        // its default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer dataIn, IContainer dataOut) {
        boolean consumed = true;

        switch (cmd) {
            case 1400: // show, with an optional message under key 150
                // dataIn is read only for 1400 and must be non-null then; a value under 150 must
                // be a String or the cast throws.
                if (dataIn.contains(150)) {
                    setMessage((String)dataIn.get(150));
                }
                show();
                break;
            case 1401: // dismiss
                dismiss();
                break;
            default:
                consumed = false;
                break;
        }

        return consumed;
    }
}
