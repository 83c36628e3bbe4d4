/*
 * Holds a sticky section header view for SchoolAdapter, keeping a reference back to the adapter
 * that built it.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    final SchoolAdapter adapter;

    HeaderViewHolder(SchoolAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
