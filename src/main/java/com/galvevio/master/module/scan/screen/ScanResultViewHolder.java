/*
 * Holds one ScanItemView2 and gives it a ScanItemAdapterListener tied to this adapter when the
 * holder is created, so the view keeps that listener through every rebind.
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;

class ScanResultViewHolder extends RecyclerView.ViewHolder {
    final ScanResultAdapter2 adapter;
    ScanItemView2 contentView;

    public ScanResultViewHolder(ScanResultAdapter2 adapter, ScanItemView2 contentView) {
        super(contentView);
        this.adapter = adapter;
        this.contentView = contentView;
        this.contentView.setListener(new ScanItemAdapterListener(this, adapter));
    }
}
