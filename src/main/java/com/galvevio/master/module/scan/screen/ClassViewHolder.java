/*
 * Holder for a class row; on creation it attaches a ClassItemSelectListener so that taps update
 * the adapter's selection.
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;

import com.galvevio.master.module.main.screen.main.arrange.ClassListView;

class ClassViewHolder extends RecyclerView.ViewHolder {

    ClassListView itemView;
    final ScanAdapter adapter;

    ClassViewHolder(ScanAdapter adapter, ClassListView itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        this.itemView.setListener(new ClassItemSelectListener(this, adapter));
    }
}
