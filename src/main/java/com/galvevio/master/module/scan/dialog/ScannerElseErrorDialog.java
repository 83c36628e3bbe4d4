/*
 * Non-cancelable confirm dialog telling the user the scan task was interrupted and offering a
 * view-details button. Its commands go straight to the given observer.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

public class ScannerElseErrorDialog extends ConfirmDialog {

    public ScannerElseErrorDialog(Context context, IObserver observer) {
        super(context, observer);
        setCancelable(false);
        setTitle("扫描任务中断！\n请查看故障详情");
        setYesButtonText("查看详情");
        setNoButtonText("取消");
    }
}
