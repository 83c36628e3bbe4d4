package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the adapter given to PowerRecyclerView: the list's header view (when set) is the first
 * row and its footer view (when set) the last; the rows between are the wrapped adapter's.
 */
class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -10001;
    private static final int TYPE_FOOTER = -10002;
    final PowerRecyclerView listView;
    final RecyclerView.Adapter adapter;

    HeaderFooterAdapter(PowerRecyclerView listView, RecyclerView.Adapter adapter) {
        this.listView = listView;
        this.adapter = adapter;
    }

    private int headerCount() {
        return listView.headerView != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + adapter.getItemCount() + (listView.footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        int inner = position - headerCount();
        if (inner >= adapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(inner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new FixedViewHolder(listView.headerView);
        }
        if (viewType == TYPE_FOOTER) {
            return new FixedViewHolder(listView.footerView);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        adapter.onBindViewHolder(holder, position - headerCount());
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
