package com.galvevio.base.component.recycler.sticky;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.component.recyclerview.StickyHeadRecycleView.StickyRecyclerHeadersAdapter;

/**
 * The adapter side of HeaderDecoration: the same contract as StickyRecyclerHeadersAdapter.
 */
public interface StickyHeaderAdapter<VH extends RecyclerView.ViewHolder> extends StickyRecyclerHeadersAdapter<VH> {
}
