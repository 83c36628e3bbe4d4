package com.galvevio.master.module.main.component;

import android.support.v7.widget.fp;
import android.view.View;

/**
 * Adds nothing beyond passing itemView to the superclass constructor.
 */
public class ItemViewHolder extends fp{

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
