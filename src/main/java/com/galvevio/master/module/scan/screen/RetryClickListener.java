/*
 * Click handler that calls onAction on the ConfirmButtonView's listener when one is set; otherwise
 * the click is ignored.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final ConfirmButtonView owner;

    RetryClickListener(ConfirmButtonView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onAction();
        }
    }
}
