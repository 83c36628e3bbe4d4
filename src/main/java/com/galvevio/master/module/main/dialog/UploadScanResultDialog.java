/*
 * Indeterminate progress dialog that shows itself as soon as it is constructed, displaying the
 * uploading message. Back cancels it, but a touch outside does not.
 */
package com.galvevio.master.module.main.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class UploadScanResultDialog extends ProgressDialog {

    public UploadScanResultDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        switchUploadingStatus();
    }

    private void forceShow() {
        // The guard keeps repeated status switches from calling show again on an open dialog.
        if (isShowing()) return;
        show();
    }

    public void switchUploadingStatus() {
        setMessage("正在上传扫描结果...");
        forceShow();

    }
}
