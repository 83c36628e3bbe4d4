/*
 * Holds one region row and keeps it typed as ListItemView, so the adapter reaches the title and
 * arrow without a cast.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemView rowView;

    public ItemViewHolder(ListItemView itemView) {
        super(itemView);
        this.rowView = itemView;
    }
}
