/*
 * Handles a tap on a row's arrange button. It puts the bound class's id into a fresh ObjectStore
 * under key 44, sends the store through the owning layout's dispatcher with code 120, then clears
 * it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

final class ArrangeClickListener implements View.OnClickListener {
    final ClassMasteryAdapter adapter;
    final MasteryRowHolder holder;

    ArrangeClickListener(MasteryRowHolder holder, ClassMasteryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ObjectStore store = ObjectStore.create();
        store.put(44, holder.classItem.getId());
        holder.adapter.owner.dispatcher.handleBack(120, store, null);
        store.clear();
    }
}
