/*
 * Handles a click on EmptyClassView's help link by sending key 158 with an empty ObjectStore
 * through the view's eventHandler, then clearing the store.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class EmptyClassClickListener implements View.OnClickListener {

    final EmptyClassView emptyClassView;

    EmptyClassClickListener(EmptyClassView emptyClassView) {
        this.emptyClassView = emptyClassView;
    }

    public void onClick(View v) {
        ObjectStore args = ObjectStore.create();
        this.emptyClassView.eventHandler.handleBack(158, args, null);
        args.clear();
    }
}
