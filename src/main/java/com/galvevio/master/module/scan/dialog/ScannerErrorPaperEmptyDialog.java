/*
 * Non-cancelable confirm dialog reporting that no paper was detected in the tray. Its commands
 * reach the given observer unchanged, unlike the GPS dialog, which remaps them.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

public class ScannerErrorPaperEmptyDialog extends ConfirmDialog {
    public ScannerErrorPaperEmptyDialog(Context context, IObserver observer) {
        super(context, observer);
        setCancelable(false);
        setTitle("纸槽未检测到纸张！");
        setYesButtonText("查看详情");
        setNoButtonText("取消");
    }
}
