/*
 * Generic RecyclerView adapter base that keeps items in a list and leaves holder creation and
 * binding to subclasses, which read items through getItem and can inflate with the shared
 * inflater.
 */
package com.sybelio.teacher.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * Starts as an empty ArrayList, but setData can swap in any list, including null, which
     * getItemCount reports as zero items.
     */
    protected List<T> data;
    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType) ;

    @Override
    public abstract void onBindViewHolder(VH holder, int position) ;

    public void addData(List<T> newData) {
        this.data.addAll(newData);
        // A full data-set change is signalled, so every visible row rebinds even though only
        // appended items are new.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<T> data) {
        // The given list object itself is kept, not a copy.
        this.data = data;
        notifyDataSetChanged();
    }
}
