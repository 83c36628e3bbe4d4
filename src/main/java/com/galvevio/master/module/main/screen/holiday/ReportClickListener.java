package com.galvevio.master.module.main.screen.holiday;

import android.view.View;

class ReportClickListener implements View.OnClickListener {
    final PaperItemView item;

    ReportClickListener(PaperItemView pView) {
        item = pView;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before the listener is set are dropped.
        if (item.view.itemListener != null) {
            item.view.itemListener.onPaperClick(item.paper);
        }
    }
}
