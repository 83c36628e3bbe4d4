/*
 * Forwards a tap on a sheet row's status text to the item view's listener as an item click on the
 * currently bound sheet.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ScanItemDetailClickListener implements View.OnClickListener {
    final ScanItemRow row;
    ScanItemDetailClickListener(ScanItemRow row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        if (row.owner.listener != null) {
            row.owner.listener.onItemClick(row.owner.item);
        }
    }
}
