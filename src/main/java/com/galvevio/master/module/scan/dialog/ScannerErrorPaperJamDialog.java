/*
 * Non-cancelable confirm dialog reporting a paper jam and offering details or cancel. Its commands
 * go unchanged to the given observer.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

public class ScannerErrorPaperJamDialog extends ConfirmDialog {


    public ScannerErrorPaperJamDialog(Context context, IObserver observer) {
        super(context, observer);
        setCancelable(false);
        setTitle("卡纸了！");
        setYesButtonText("查看详情");
        setNoButtonText("取消");
    }
}
