/*
 * Holds the header row and lets the adapter set its background colour; the cast expects the
 * HolidayHeaderView built for view type 0.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HolidayHeaderHolder extends RecyclerView.ViewHolder {
    final HolidayListView owner;
    private HolidayHeaderView headerView;

    public HolidayHeaderHolder(HolidayListView owner, View view) {
        super(view);
        this.owner = owner;
        headerView = (HolidayHeaderView) view;
    }

    public void setRowColor(int color) {
        if(null != headerView)
            headerView.setBackgroundColor(color);
    }
}
