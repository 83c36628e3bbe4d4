/*
 * Handles a tap on the progress ranking card by sending event 140, with key 56 set to 2, through
 * the detail layout's listener.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ProgressRankClickListener implements View.OnClickListener {

    final RankPanel panel;

    ProgressRankClickListener(RankPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        ObjectStore objectStore = ObjectStore.create();
        objectStore.put(56, Integer.valueOf(2));
        panel.detailLayout.listener.handleBack(140, objectStore, null);
        // The store is emptied once handleBack returns, so a handler sees its value only during
        // that call.
        objectStore.clear();
    }
}
