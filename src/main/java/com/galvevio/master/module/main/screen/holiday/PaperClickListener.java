/*
 * Tapping anywhere on a paper row calls onReportClick with the row's current paper, ending as key
 * 111; ignored until itemListener exists.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.view.View;

class PaperClickListener implements View.OnClickListener {
    final PaperItemView item;

    PaperClickListener(PaperItemView pView) {
        item = pView;
    }

    @Override
    public void onClick(View v) {
        if (item.view.itemListener != null) {
            item.view.itemListener.onReportClick(item.paper);
        }
    }
}
