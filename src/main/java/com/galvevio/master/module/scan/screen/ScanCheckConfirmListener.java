package com.galvevio.master.module.scan.screen;

import android.view.View;

/**
 * ScanCheckView's "录入" button: tells the page's controller (key 213, which ScanCheckPage passes on
 * to its parent) that the checked result is to be entered.
 */
class ScanCheckConfirmListener implements View.OnClickListener {

    final ScanCheckView owner;

    ScanCheckConfirmListener(ScanCheckView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.controller.handleBack(213, null, null);
    }
}
