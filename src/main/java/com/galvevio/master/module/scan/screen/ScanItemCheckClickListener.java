/*
 * Forwards a tap on a sheet row's check icon to the item view's listener with the currently bound
 * sheet, if a listener is set.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

/**
 * item勾选点击监听
 */
class ScanItemCheckClickListener implements View.OnClickListener {
    final ScanItemRow row;

    ScanItemCheckClickListener(ScanItemRow row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        if (row.owner.listener != null) {
            row.owner.listener.onItemCheckToggle(row.owner.item);
        }
    }
}
