/*
 * A prompt that cannot be cancelled, built on SszAlertDialog, with fixed yes and no labels. It
 * also answers commands: command 12 sets the title from entry 3 of dataIn, and any other command
 * returns false.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;

public class UpdateDialog extends SszAlertDialog implements ICommandReceiver {
    public UpdateDialog(Context context, IObserver observer) {
        super(context, observer);
        setCancelable(false);
        setYesButtonText("更新");
        setNoButtonText("取消");
    }

    @Override
    public boolean receiveCommand(int command, IContainer dataIn, IContainer dataOut) {
        if (command != 12) return false;

        // Requires a non-null dataIn holding a String at key 3; otherwise the cast or lookup
        // throws.
        String description = (String) dataIn.get(3);
        this.setTitle(description);
        return true;
    }
}
