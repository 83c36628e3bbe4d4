package com.galvevio.master.module.scan.screen;

import android.view.View;

class ScanCompleteClickListener implements View.OnClickListener {

    final ScanCompleteView owner;

    ScanCompleteClickListener(ScanCompleteView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View paramView) {
        // Reports completion to the content view's key listener as code 234, with no payload.
        owner.contentView.keyListener.handleBack(234, null, null);
    }
}
