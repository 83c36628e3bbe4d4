/*
 * RecyclerView holder that keeps its row typed as SchoolItemView in the listener field, the same
 * object as itemView.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {

    public SchoolItemView listener ;

    public ItemHolder(SchoolItemView itemView) {
        super(itemView);
        this.listener = itemView;
    }

}
