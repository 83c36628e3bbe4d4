/*
 * Plain RecyclerView holder that only wraps the given item view, adding no fields or binding.
 */
package com.galvevio.master.module.main.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
