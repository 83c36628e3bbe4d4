/*
 * Wraps a given view as a RecyclerView view holder and adds no fields or binding logic of its own.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StaticViewHolder extends RecyclerView.ViewHolder {
    public StaticViewHolder(View view) {
        super(view);
    }
}
