/*
 * Holder for the confirm footer; it gives the ConfirmButtonView a SelectionCallback, which reports
 * the selected class when the footer's action fires.
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;

class HintViewHolder extends RecyclerView.ViewHolder {

    final ScanAdapter adapter;
    ConfirmButtonView hintView;

    HintViewHolder(ScanAdapter adapter, ConfirmButtonView hintView) {
        super(hintView);
        this.adapter = adapter;
        this.hintView = hintView;
        this.hintView.setListener(new SelectionCallback(this, adapter));
    }
}
