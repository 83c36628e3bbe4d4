/*
 * Click handler for the third AddClassPopup item: reports code 42 through the popup's callback
 * with null arguments and leaves the popup open.
 */
package com.galvevio.master.module.main.popup;

import android.view.View;

class ExamReviewListener implements View.OnClickListener {
    final AddClassPopup popup;

    ExamReviewListener(AddClassPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.callback.handleBack(42, null, null);
    }
}
