/*
 * Wraps a ReportStudentCard so the adapter can bind one student group to it.
 */
package com.galvevio.master.module.main.screen.answer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.ClassGroup;

class ReportItemHolder extends RecyclerView.ViewHolder {
    final ReportRefreshLayout owner;
    private ReportStudentCard card;

    public ReportItemHolder(ReportRefreshLayout refreshView, View itemView) {
        super(itemView);
        owner = refreshView;
        // The cast requires the adapter to pass a ReportStudentCard; any other view type throws
        // ClassCastException here.
        card = (ReportStudentCard) itemView;
    }

    /**
     * Hands the group straight to the card, which rebuilds its tags.
     */
    public void bindQuestion(ClassGroup data) {
        if (card != null) {
            card.setStudent(data);
        }
    }
}
