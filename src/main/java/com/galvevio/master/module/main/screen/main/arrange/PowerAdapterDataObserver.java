package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Registered on the adapter given to PowerRecyclerView: each change of its data redraws the
 * wrapping adapter that adds the header and footer rows.
 */
class PowerAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    final PowerRecyclerView listView;

    PowerAdapterDataObserver(PowerRecyclerView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        if (listView.wrapAdapter != null) {
            listView.wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
