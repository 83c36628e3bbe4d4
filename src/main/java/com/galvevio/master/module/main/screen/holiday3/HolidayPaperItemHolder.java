/*
 * Holds one holiday paper row for the RecyclerView and passes each paper and its one-based set
 * number to the row view; the adapter supplies a HolidayPaperItemView, so the cast holds.
 */
package com.galvevio.master.module.main.screen.holiday3;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.Paper;

class HolidayPaperItemHolder extends RecyclerView.ViewHolder {
    private HolidayPaperItemView itemView;
    final HolidayListView listView;

    public HolidayPaperItemHolder(HolidayListView listView, View itemView) {
        super(itemView);

        this.listView = listView;
        this.itemView = (HolidayPaperItemView)itemView;
    }

    public void bind(Paper item,int index) {
        if(itemView != null) {
            itemView.bind(item,index);
        }
    }
}
