/*
 * When a class row's check icon is tapped, passes the bound sheet's timestamp to the item view's
 * listener as the class id, once both are set.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

/**
 * 班级全选点击监听
 */
class ScanClassRowClickListener implements View.OnClickListener {
    final ScanClassRowView row;

    ScanClassRowClickListener(ScanClassRowView row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        if (row.owner.listener != null && row.owner.item != null) {
            row.owner.listener.onClassToggle(row.owner.item.getTimestamp());
        }
    }
}
