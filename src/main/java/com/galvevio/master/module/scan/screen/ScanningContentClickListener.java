/*
 * On a tap, sends request 283 with no params to the content view's controller, unless the content
 * view's busy flag is set.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ScanningContentClickListener implements View.OnClickListener {
    final ScannerScanningScreenContentView contentView;

    ScanningContentClickListener(ScannerScanningScreenContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onClick(View v) {
        if (!contentView.busy) {
            contentView.controller.handleBack(283, null, null);
        }
    }
}
