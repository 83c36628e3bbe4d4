package com.galvevio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list whose rows all use one layout (setLayoutId). proxy is the list of rows; the child views
 * whose taps are reported are the same for every row.
 */
public abstract class BaseSingleTypeRecyclerAdapter<T> extends ComRecyclerViewAdapter<T> {
    protected final List<T> proxy = dataList;
    private int layoutId;
    private List<Integer> clickableChildViewIds;

    public BaseSingleTypeRecyclerAdapter(Context context) {
        super(context);
    }

    public ComRecyclerViewAdapter setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public void setClickableChildViewIds(List<Integer> clickableChildViewIds) {
        this.clickableChildViewIds = clickableChildViewIds;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    protected List<Integer> getClickableViewIds(T data) {
        return clickableChildViewIds;
    }

    @Override
    protected List<Integer> getLongClickableViewIds(T data) {
        return null;
    }
}
