/*
 * Click handler that reports code 161 through the TipDialog's callback with null arguments and
 * does nothing else.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

class TipDialogClickListener implements View.OnClickListener {

    final TipDialog dialog;

    TipDialogClickListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.handleBack(161, null, null);
    }
}
