/*
 * Click handler for the pinned title that smooth-scrolls the list back to its first item.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {
    final ArrangeScrollListener owner;

    ScrollToTopClickListener(ArrangeScrollListener arrangeScrollListener) {
        this.owner = arrangeScrollListener;
    }

    @Override
    public void onClick(View view) {
        // The list is set only by attachToRecyclerView; before that call, taps are ignored.
        if (this.owner.recyclerView != null) {
            this.owner.recyclerView.smoothScrollToPosition(0);
        }
    }
}
