/*
 * Holder for the load-more row; it shows or hides the row by setting the visibility of its
 * LoadMoreView.
 */
package com.galvevio.master.module.main.screen.stats;

import android.support.v7.widget.RecyclerView;
import android.view.View;

// 加载更多的显示和隐藏holder
class LoadMoreHolder extends RecyclerView.ViewHolder {
    final ClassRecordView owner;
    private LoadMoreView loadMoreView;

    public LoadMoreHolder(ClassRecordView classRecordView, View itemView) {
        super(itemView);
        this.owner = classRecordView;
        // The row view must be a LoadMoreView, or this cast fails when the holder is created.
        loadMoreView = (LoadMoreView) itemView;
    }

    public void setLoadMoreVisibility(int visibility) {
        if (loadMoreView != null) {
            loadMoreView.setVisibility(visibility);
        }
    }
}
