/*
 * Binds one RankStudent to an ExamInfoRowView in the ranking list and sets the row's stripe
 * colour.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.RankStudent;

class StudentRowHolder extends RecyclerView.ViewHolder {
    final RankingPanel panel;

    private ExamInfoRowView rowView;

    RankStudent item;

    public StudentRowHolder(RankingPanel panel, View itemView) {
        super(itemView);

        this.panel = panel;

        rowView = (ExamInfoRowView) itemView;

        // Each holder gets one listener, which reads item at click time. A recycled holder
        // therefore reports the student bound to it most recently.
        rowView.setActionListener(new StudentRowClickListener(this, panel));
    }

    public void bind(RankStudent item) {
        // Stored for the click listener before the row is redrawn.
        this.item = item;

        rowView.bindItem(item);
    }

    public void setRowColor(int color) {
        rowView.setBackgroundColor(color);
    }
}
