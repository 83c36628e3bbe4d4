package com.galvevio.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the Math side's list adapters: holds the rows in dataList, binds each row through
 * connect, and reports taps on a row, or on the child views a row names, to the
 * OnListItemClickListener.
 */
public abstract class ComRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Row and child-view taps. Every callback does nothing unless overridden; the long-click ones
     * report the tap as not consumed.
     */
    public abstract static class OnListItemClickListener<T> {
        public void onItemClick(RecyclerViewHolder viewHolder, View clickedView, T data, int position) {
        }

        public boolean onItemLongClick(RecyclerViewHolder viewHolder, View clickedView, T data, int position) {
            return false;
        }

        public void onChildViewClick(RecyclerViewHolder viewHolder, View clickedView, T data, int position, int viewId) {
        }

        public boolean onChildViewLongClick(RecyclerViewHolder viewHolder, View clickedView, T data, int position, int viewId) {
            return false;
        }
    }

    protected final Context context;
    protected final List<T> dataList = new ArrayList<>();
    private OnListItemClickListener<T> listItemClickListener;
    /** The list this adapter was set on through setRecyclerView. */
    protected RecyclerView recyclerView;

    public ComRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Binds one row: data is the row's item, layoutId its view type.
     */
    public abstract void connect(RecyclerViewHolder viewHolder, T data, int position, int layoutId);

    /**
     * Ids of the row's child views whose taps are reported, or null for none.
     */
    protected abstract List<Integer> getClickableViewIds(T data);

    protected abstract List<Integer> getLongClickableViewIds(T data);

    public ComRecyclerViewAdapter setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
        return this;
    }

    public ComRecyclerViewAdapter setItemClickListener(OnListItemClickListener itemClickListener) {
        this.listItemClickListener = itemClickListener;
        return this;
    }

    /**
     * Replaces the rows.
     */
    public ComRecyclerViewAdapter setData(List<T> data) {
        return clearAndAdd(data);
    }

    public ComRecyclerViewAdapter clearAndAdd(List<T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        T data = dataList.get(position);
        bindClicks(holder, data);
        connect(holder, data, position, holder.getItemViewType());
    }

    private void bindClicks(final RecyclerViewHolder holder, final T data) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItemClickListener != null) {
                    listItemClickListener.onItemClick(holder, v, data, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return listItemClickListener != null && listItemClickListener.onItemLongClick(holder, v, data, holder.getAdapterPosition());
            }
        });
        List<Integer> clickableIds = getClickableViewIds(data);
        if (clickableIds != null) {
            for (final Integer viewId : clickableIds) {
                View child = holder.getView(viewId);
                if (child != null) {
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listItemClickListener != null) {
                                listItemClickListener.onChildViewClick(holder, v, data, holder.getAdapterPosition(), viewId);
                            }
                        }
                    });
                }
            }
        }
        List<Integer> longClickableIds = getLongClickableViewIds(data);
        if (longClickableIds != null) {
            for (final Integer viewId : longClickableIds) {
                View child = holder.getView(viewId);
                if (child != null) {
                    child.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return listItemClickListener != null
                                    && listItemClickListener.onChildViewLongClick(holder, v, data, holder.getAdapterPosition(), viewId);
                        }
                    });
                }
            }
        }
    }
}
