/*
 * Non-cancelable yes/no dialog asking whether to add to a named target; the message is set
 * separately from construction.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.dialog.ConfirmDialogBase;

public class AddToClassDialog extends ConfirmDialogBase {

    public AddToClassDialog(Context context, KeyListener callback) {
        super(context, callback);
        setCancelable(false);
        setConfirmText("确定");
        setCancelText("取消");
    }

    public void setTargetName(String targetName){
        // Concatenation turns a null name into the text "null", so callers should pass a real name
        // before showing.
        setMessage("添加到" + targetName + "?");
    }
}
