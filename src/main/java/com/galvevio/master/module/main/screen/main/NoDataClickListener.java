/*
 * Forwards a tap on the empty-state action text to the card's controller as handleBack key 181
 * with an empty store, which is cleared afterwards.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class NoDataClickListener implements View.OnClickListener {
    final NoDataClassItemView owner;

    NoDataClickListener(NoDataClassItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ObjectStore store = ObjectStore.create();
        owner.controller.handleBack(181, store, null);
        store.clear();
    }
}
