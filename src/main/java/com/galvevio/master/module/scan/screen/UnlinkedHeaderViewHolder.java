/*
 * Holds an UnlinkedHeaderView in a typed headerView field, which the adapter's onBindViewHolder
 * uses to set the unlinked count without a cast.
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;

class UnlinkedHeaderViewHolder extends RecyclerView.ViewHolder {

    final ScanResultAdapter3 owner;

    UnlinkedHeaderView headerView;

    public UnlinkedHeaderViewHolder(ScanResultAdapter3 adapter, UnlinkedHeaderView headerView) {
        super(headerView);
        this.owner = adapter;
        this.headerView = headerView;
    }
}
