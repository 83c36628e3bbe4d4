/*
 * Click handler for BackButton that forwards every click to the button's ActionListener through
 * onTrigger, reading the listener field at click time.
 */
package com.galvevio.base.ui;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final BackButton backButton;

    BackButtonListener(BackButton backButton) {
        this.backButton = backButton;
    }

    @Override
    public void onClick(View v) {
        this.backButton.listener.onTrigger();
    }
}
