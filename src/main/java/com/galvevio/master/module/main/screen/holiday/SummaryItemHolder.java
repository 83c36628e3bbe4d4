/*
 * Holder for the single summary row at position 0; bind hands the PaperInfo on to SummaryItemView.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.PaperInfo;

class SummaryItemHolder extends RecyclerView.ViewHolder {
    final HolidayPaperView view;
    private SummaryItemView summaryView;

    public SummaryItemHolder(HolidayPaperView pView, View summary) {
        super(summary);
        view = pView;
        summaryView = (SummaryItemView) summary;
    }

    /**
     * summary may be null; SummaryItemView then leaves both panels as they were.
     */
    public void bind(PaperInfo summary) {
        if (summaryView != null) {
            summaryView.setSummary(summary);
        }
    }
}
