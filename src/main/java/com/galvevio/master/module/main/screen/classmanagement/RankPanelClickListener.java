/*
 * Handles a click by sending key 177 with an empty ObjectStore through the eventBus of the given
 * EmptyStateView, then clearing the store.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class RankPanelClickListener implements View.OnClickListener {

    final EmptyStateView emptyStateView;

    RankPanelClickListener(EmptyStateView emptyStateView) {
        this.emptyStateView = emptyStateView;
    }

    public void onClick(View v) {
        ObjectStore args = ObjectStore.create();
        this.emptyStateView.eventBus.handleBack(177, args, null);
        args.clear();
    }
}
