/*
 * Click listener for an ActionItemHolder's container that sends key 73, with no event data,
 * through the holder's adapter to the owning event listener.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

class ItemButtonListener implements View.OnClickListener {
    final ActionItemHolder holder;
    final ClassListAdapter presenter;

    ItemButtonListener(ActionItemHolder holder, ClassListAdapter owner) {
        this.holder = holder;
        this.presenter = owner;
    }

    @Override
    public void onClick(View view) {
        holder.presenter3.owner.eventListener.handleBack(73, null, null);
    }

}
