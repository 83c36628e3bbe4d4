package com.galvevio.master.module.scan.screen;

import android.view.View;

class ScanCompleteClickListener implements View.OnClickListener {

    final ScanCompleteView owner;

    ScanCompleteClickListener(ScanCompleteView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        // Reports completion to the content view's observer as code 234, with no payload.
        owner.contentView.observer.handleMessage(234, null, null);
    }
}
