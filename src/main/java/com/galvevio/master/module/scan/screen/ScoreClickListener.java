/*
 * Passes a click on an item's retry banner to the item's listener as a request to retry all
 * records, when a listener is set.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ScoreClickListener implements View.OnClickListener {
    final ScanItemView owner;

    ScoreClickListener(ScanItemView scanItemView) {
        this.owner = scanItemView;
    }

    @Override
    public void onClick(View v) {
        if(owner.listener!=null) {
            owner.listener.onRetryAll();
        }
    }
}
