/*
 * Handles a click on EmptyRankView's detail link by sending key 177 with an empty ObjectStore
 * through the view's eventHandler, then clearing the store.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class EmptyRankClickListener implements View.OnClickListener {

    final EmptyRankView emptyRankView;

    EmptyRankClickListener(EmptyRankView emptyRankView) {
        this.emptyRankView = emptyRankView;
    }

    public void onClick(View v) {
        ObjectStore args = ObjectStore.create();
        this.emptyRankView.eventHandler.handleBack(177, args, null);
        args.clear();
    }
}
