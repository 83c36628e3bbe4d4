/*
 * Click handler for the first AddClassPopup item: reports code 41 through the popup's callback
 * with null arguments and leaves the popup open.
 */
package com.galvevio.master.module.main.popup;

import android.view.View;

class AddClassItemListener  implements View.OnClickListener {
    final AddClassPopup popup;

    AddClassItemListener(AddClassPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.callback.handleBack(41, null, null);
    }
}
