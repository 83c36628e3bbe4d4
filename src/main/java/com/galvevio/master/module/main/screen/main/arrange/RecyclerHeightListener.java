package com.galvevio.master.module.main.screen.main.arrange;

import android.view.ViewTreeObserver;

/**
 * Once the header of a PowerRecyclerView is laid out, takes its height as the resting height
 * (refreshOffset) that pulls are measured from and the header springs back to.
 */
class RecyclerHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PowerRecyclerView listView;

    RecyclerHeightListener(PowerRecyclerView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        listView.headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listView.refreshOffset = listView.headerView.getHeight();
    }
}
