/*
 * Non-cancelable dialog asking whether to discard all scanned data; the cancel button is labelled
 * upload, so cancelling means keep and upload.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.dialog.ConfirmDialogBase;

public class DiscardDataDialog extends ConfirmDialogBase {

    public DiscardDataDialog(Context context, KeyListener callback) {
        super(context, callback);
        setCancelable(false);
        setMessage("要放弃所有扫描数据吗？");
        setConfirmText("放弃");
        setCancelText("上传");
    }
}
