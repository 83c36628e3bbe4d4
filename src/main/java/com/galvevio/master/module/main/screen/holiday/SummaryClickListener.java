/*
 * Tapping the detail link calls onStatsClick, which reads the paper from the adapter, so this
 * view's own summary is not passed.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.view.View;

class SummaryClickListener implements View.OnClickListener {
    final SummaryItemView view;

    SummaryClickListener(SummaryItemView pView) {
        view = pView;
    }

    @Override
    public void onClick(View v) {
        if (view.view.itemListener != null) {
            view.view.itemListener.onStatsClick();
        }
    }
}
