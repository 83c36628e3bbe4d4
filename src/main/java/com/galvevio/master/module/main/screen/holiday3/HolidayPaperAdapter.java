/*
 * Adapts a list of Paper objects to full-width, 62dp-tall HolidayPaperItemView rows, binding each
 * paper with a one-based set number for its label.
 */
package com.galvevio.master.module.main.screen.holiday3;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.Paper;

import java.util.List;

class HolidayPaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Paper> paperList;
    final HolidayListView listView;

    HolidayPaperAdapter(HolidayListView listView) {
        this.listView = listView;
    }

    /**
     * Keeps the caller's list reference and redraws all rows; null yields zero items.
     */
    public void setItems(List<Paper> items) {
        this.paperList = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        HolidayPaperItemView itemView = new HolidayPaperItemView(listView, listView.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(62));
        itemView.setLayoutParams(layoutParams);
        return new HolidayPaperItemHolder(listView, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // index+1 turns the zero-based position into the displayed number: position 0 shows as set
        // 1, position 2 as set 3.
        if(holder instanceof HolidayPaperItemHolder) {
            ((HolidayPaperItemHolder)holder).bind(paperList.get(index),index+1);
        }
    }

    @Override
    public int getItemCount() {
        // The null check lets the list render empty before setItems is first called.
        return paperList == null ? 0 : paperList.size();
    }
}
