/*
 * Holder for one Wi-Fi row. bind shows the SSID and marks the row selected when it matches the
 * list's selectedResult. A tap stores this row's ScanResult as selectedResult and redraws the
 * whole list, which unmarks the previous choice.
 */
package com.galvevio.master.module.scan.screen;

import android.net.wifi.ScanResult;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

class WifiItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final WifiScanListView owner;
    private final WifiItemView itemView;
    private ScanResult scanResult;

    public WifiItemHolder(WifiScanListView owner, WifiItemView itemView) {
        super(itemView);
        this.owner = owner;
        this.itemView = itemView;
    }

    public void bind(ScanResult scanResult) {
        this.scanResult = scanResult;
        itemView.setTitle(scanResult.SSID);
        itemView.setOnClickListener(this);
        // Compared by SSID with TextUtils.equals, so two null SSIDs match, and every row sharing
        // the selected SSID shows as selected.
        if (owner.selectedResult != null && TextUtils.equals(scanResult.SSID, owner.selectedResult.SSID)) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Redrawing every row, not just this one, is what clears the mark on the previously
        // selected row.
        owner.selectedResult = scanResult;
        owner.adapter.notifyDataSetChanged();
    }
}
