/*
 * Generic holder base that keeps its adapter and exposes the row view as type T through a field
 * that hides ViewHolder.itemView.
 */
package com.galvevio.master.module.main.screen.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class BaseItemHolder<T extends View> extends RecyclerView.ViewHolder {

    final ClassListAdapter adapter;

    public T itemView;

    public BaseItemHolder(ClassListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = (T) itemView;
    }
}
