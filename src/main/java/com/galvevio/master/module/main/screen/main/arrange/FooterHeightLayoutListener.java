/*
 * A one-shot layout listener that fixes the list's footer height after the first layout pass.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.ViewTreeObserver;

class FooterHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HeaderRefreshListView listView;

    FooterHeightLayoutListener(HeaderRefreshListView headerRefreshListView) {
        this.listView = headerRefreshListView;
    }

    @Override
    public void onGlobalLayout() {
        // A height already set to a nonzero value is kept; only an unset height takes the footer's
        // measured height.
        if (this.listView.footerHeight == 0) {
            this.listView.footerHeight = this.listView.footerView.getMeasuredHeight();
        }
        this.listView.setFooterViewHeight(this.listView.footerHeight);
        // The listener removes itself, so this runs after one layout pass only.
        this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
