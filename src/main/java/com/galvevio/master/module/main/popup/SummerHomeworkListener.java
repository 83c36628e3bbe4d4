/*
 * Click handler for the second AddClassPopup item: reports code 51 through the popup's callback
 * with null arguments and leaves the popup open.
 */
package com.galvevio.master.module.main.popup;

import android.view.View;

class SummerHomeworkListener implements View.OnClickListener {
    final AddClassPopup popup;

    SummerHomeworkListener(AddClassPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.callback.handleBack(51, null, null);
    }
}
