/*
 * Watches the class list's scroll state. When a scroll comes to rest at least RETURN_TOP_DISTANCE
 * from the top, it shows the back-to-top tip. When the user starts dragging, it cancels any
 * pending jump to the top.
 */
package com.galvevio.master.module.main.screen.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ReturnTopScrollListener extends RecyclerView.OnScrollListener {
    final ClassListView owner;

    ReturnTopScrollListener(ClassListView owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        // State 0 is RecyclerView's idle state and 1 is dragging; other states are ignored.
        if(scrollState == 0) {
            int distance = this.getScrollDistance();
            if(distance >= ClassListView.RETURN_TOP_DISTANCE) {
                c.a.a_2.a("show return top showcase", new Object[0]);
                this.owner.showLoading();
            }
        } else if(scrollState == 1) {
            // Cancels the delayed jump from scrollToTop, so a drag within its 400 ms window is not
            // overridden.
            this.owner.recyclerView.removeCallbacks(this.owner.scrollToTopTask);
        }
    }

    private int getScrollDistance() {
        LinearLayoutManager layoutManager =
                (LinearLayoutManager)this.owner.recyclerView.getLayoutManager();
        View v = this.owner.recyclerView.getChildAt(0);
        // Estimates the distance scrolled, assuming equal row heights: with 200 px rows, first
        // visible position 3 and its decorated bottom at 120 px, this gives (3 + 1) * 200 - 120 =
        // 680 px. With no child views it returns 0.
        return v == null? 0:(layoutManager.findFirstVisibleItemPosition() + 1) * v.getHeight() - layoutManager.getDecoratedBottom(v);
    }
}
