package com.galvevio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvevio.common.adapter.bean.IMultiTypeBean;

import java.util.List;

/**
 * A list whose rows may differ: each item names its layout (also its view type) and the child
 * views whose taps are reported.
 */
public abstract class BaseMultiTypeRecyclerAdapter<T extends IMultiTypeBean> extends ComRecyclerViewAdapter<T> {

    public BaseMultiTypeRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getLayoutId();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    protected List<Integer> getClickableViewIds(T data) {
        return data.getClickableViewIds();
    }

    @Override
    protected List<Integer> getLongClickableViewIds(T data) {
        return data.getLongClickableViewIds();
    }
}
