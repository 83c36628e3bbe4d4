/*
 * After the first layout pass, gives the list an empty placeholder header and footer view wherever
 * the list's own header or footer field is null. It then unregisters itself.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;
import android.view.ViewTreeObserver;

class HeaderViewsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HeaderRefreshListView listView;

    HeaderViewsLayoutListener(HeaderRefreshListView headerRefreshListView) {
        this.listView = headerRefreshListView;
    }

    @Override
    public void onGlobalLayout() {
        if (this.listView.headerView == null) {
            // A bare View has no content, so it only fills the header slot without showing
            // anything.
            View view = new View(this.listView.getContext());
            this.listView.addHeaderView(view);
        }
        if (this.listView.footerView == null) {
            View view = new View(this.listView.getContext());
            this.listView.addFooterView(view);
        }
        // Because the listener is removed after one pass, the placeholders are added once at most.
        this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
