/*
 * Holder for a PaperItemView row; it keeps the cast view so bind can reach it directly.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.Paper;

class ProgressItemHolder extends RecyclerView.ViewHolder {
    final HolidayPaperView view;
    private PaperItemView itemView;

    public ProgressItemHolder(HolidayPaperView pView, View progressView) {
        super(progressView);
        view = pView;
        itemView = (PaperItemView) progressView;
    }

    /**
     * total is the row's list position, shown as the set number; a null itemView skips binding.
     */
    public void bind(Paper paper, int total) {
        if (itemView != null) {
            itemView.bind(paper, total);
        }
    }

}
