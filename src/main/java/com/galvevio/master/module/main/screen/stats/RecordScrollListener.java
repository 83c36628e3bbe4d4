/*
 * Asks for the next page of records when scrolling stops with the last row visible. onScrolled
 * keeps the last visible position up to date, and onScrollStateChanged compares it with the
 * adapter's item count once the list goes idle.
 */
package com.galvevio.master.module.main.screen.stats;

import android.support.v7.widget.RecyclerView;

import com.galvevio.base.store.ObjectStore;

// 滚动到底部时加载更多
class RecordScrollListener extends RecyclerView.OnScrollListener {
    final ClassRecordView owner;
    // 最后可见下标
    private int lastVisible = 0;

    RecordScrollListener(ClassRecordView owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        // With 12 rows, stopping with position 11 visible triggers a request. Mode 1 blocks a
        // second request while one is pending. In mode 2 a request is still sent, but the mode
        // stays 2.
        if (state == RecyclerView.SCROLL_STATE_IDLE
                && lastVisible == owner.adapter.getItemCount() - 1 && owner.adapter.getDisplayMode() != 1) {// 静止，并且最后一个元素可见
            if (owner.adapter.getDisplayMode() == 0) {
                owner.adapter.setDisplayMode(1);
            }
            // The store is sent empty; ClassDetailScreen adds the class id and the next page
            // number before passing it up.
            ObjectStore store = ObjectStore.create();
            owner.callback.handleBack(169, store, null);
            store.clear();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 记录最后一个
        lastVisible = owner.layoutManager.findLastVisibleItemPosition();
    }
}
