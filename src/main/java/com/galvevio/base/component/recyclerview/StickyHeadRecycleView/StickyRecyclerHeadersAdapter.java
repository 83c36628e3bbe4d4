package com.galvevio.base.component.recyclerview.StickyHeadRecycleView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a list adapter gives StickyRecyclerHeadersDecoration: rows with the same header id share
 * one header (a negative id: no header), and the header views.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
