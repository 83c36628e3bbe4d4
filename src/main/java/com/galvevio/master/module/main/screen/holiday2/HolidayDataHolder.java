/*
 * Holds one data row and forwards background colour and item binding to its HolidayDataItemView.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.PaperItem;

class HolidayDataHolder extends RecyclerView.ViewHolder {
    final HolidayListView owner;
    private HolidayDataItemView rowView;


    public HolidayDataHolder(HolidayListView owner, View view) {
        super(view);
        this.owner = owner;
        // The cast needs the adapter to pass a HolidayDataItemView, which onCreateViewHolder does
        // for type 1.
        rowView = (HolidayDataItemView) view;
    }

    public void setRowColor(int color) {
        if(null != rowView)
            rowView.setBackgroundColor(color);
    }

    public void bind(PaperItem item) {
        if(null != rowView)
            rowView.bind(item);
    }
}
