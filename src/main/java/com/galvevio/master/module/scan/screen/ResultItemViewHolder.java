/*
 * Holds a ResultItemView in a typed itemView field that hides the base one, so the adapter can
 * call bindItem without a cast.
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;

class ResultItemViewHolder extends RecyclerView.ViewHolder {

    final ScanResultAdapter3 owner;

    ResultItemView itemView;

    public ResultItemViewHolder(ScanResultAdapter3 adapter, ResultItemView resultItemView) {
        super(resultItemView);
        this.owner = adapter;
        this.itemView = resultItemView;
    }
}
