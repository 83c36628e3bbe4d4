/*
 * Handles a click on FewStudentsView's help link by sending key 158 with an empty ObjectStore
 * through the view's eventHandler, then clearing the store after the call returns.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class FewStudentsClickListener implements View.OnClickListener {

    final FewStudentsView fewStudentsView;

    FewStudentsClickListener(FewStudentsView fewStudentsView) {
        this.fewStudentsView = fewStudentsView;
    }

    public void onClick(View v) {
        ObjectStore args = ObjectStore.create();
        this.fewStudentsView.eventHandler.handleBack(158, args, null);
        args.clear();
    }
}
