/*
 * Handles a click on a scan item's row by asking the item's listener to retry that item's record,
 * when one is set.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final ScanItemView owner;

    ItemClickListener(ScanItemView scanItemView) {
        this.owner = scanItemView;
    }

    @Override
    public void onClick(View v) {
        // only failed records can be retried
        if (owner.record.getStatus()==1) {
            if (owner.listener != null) {
                owner.listener.onRetry(owner.record);
            }
        }
    }

}
