/*
 * Binds one GradeItemView per school-year entry of the class list, with every row of the same view
 * type. createHolder and bindHolder do the work behind the RecyclerView callbacks.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.service.net.analysis.HistoryGroup;

import java.util.List;

class ClassListAdapter extends RecyclerView.Adapter {
    final ClassListLayout owner;
    private List<HistoryGroup> items;

    ClassListAdapter(ClassListLayout owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever makes GradeViewHolder instances.
        bindHolder((GradeViewHolder)holder, position);
    }

    public void setItems(List<HistoryGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public GradeViewHolder createHolder(ViewGroup parent, int viewType) {
        return new GradeViewHolder(owner, new GradeItemView(owner, parent.getContext()));
    }

    public void bindHolder(GradeViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as before setItems is first called, shows no rows.
        return null == items ? 0 : items.size();
    }
}
