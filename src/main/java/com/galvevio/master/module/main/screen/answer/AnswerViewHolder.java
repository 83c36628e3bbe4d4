/*
 * Wraps an AnswerStatusView as a RecyclerView row holder and forwards statistics and empty-message
 * visibility to it; both calls do nothing when no view is held.
 */
package com.galvevio.master.module.main.screen.answer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.QuestionStat;

import java.util.List;

/**
 *  pkg : com.galvevio.master.module.main.screen.answer
 */
class AnswerViewHolder extends RecyclerView.ViewHolder {

    final ReportRefreshLayout owner;

    private AnswerStatusView view;

    public AnswerViewHolder(ReportRefreshLayout owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // The cast throws ClassCastException if the row view is any other type.
        view = (AnswerStatusView) itemView;
    }

    void bindAnswers(List<QuestionStat> stats) {
        if (view != null) {
            view.setAnswers(stats);
        }
    }

    public void setEmptyVisible(boolean visible) {
        if (view != null) {
            view.setEmptyVisible(visible);
        }
    }
}
