/*
 * Non-cancelable dialog shown when no paper is detected in the paper slot, with details and cancel
 * buttons.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.dialog.ConfirmDialogBase;

public class PaperJamDialog extends ConfirmDialogBase {

    public PaperJamDialog(Context context, KeyListener callback) {
        super(context, callback);

        setCancelable(false);
        setMessage("纸槽未检测到纸张！");
        setConfirmText("查看详情");
        setCancelText("取消");
    }
}
