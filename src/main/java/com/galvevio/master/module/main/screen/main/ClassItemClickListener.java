/*
 * Sends the clicked card's class id, as a string under key 30, through handleBack key 72.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ClassItemClickListener implements View.OnClickListener {

    final ClassItemHolder holder;
    final ClassListAdapter adapter;

    ClassItemClickListener(ClassItemHolder holder, ClassListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ObjectStore store = ObjectStore.create();
        // Read at click time, so a recycled holder reports whichever class it currently shows.
        store.put(30, String.valueOf(holder.itemView2.getSubjectInfo().getId()));
        holder.adapter2.owner.eventListener.handleBack(72, store, null);
        store.clear();
    }
}
