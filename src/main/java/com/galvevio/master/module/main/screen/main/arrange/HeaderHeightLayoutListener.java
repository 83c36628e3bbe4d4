/*
 * A one-shot layout listener that fixes the list's header height after the first layout pass.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.ViewTreeObserver;

class HeaderHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HeaderRefreshListView listView;

    HeaderHeightLayoutListener(HeaderRefreshListView headerRefreshListView) {
        this.listView = headerRefreshListView;
    }

    @Override
    public void onGlobalLayout() {
        // A nonzero header height is kept as given; zero means unset, so the measured height of
        // the header view is used instead.
        if (this.listView.headerHeight == 0) {
            this.listView.headerHeight = this.listView.headerView.getMeasuredHeight();
        }
        this.listView.setHeaderHeight(this.listView.headerHeight);
        // Removing itself here keeps later layout passes from resetting the height.
        this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
