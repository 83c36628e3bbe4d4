/*
 * Click handler for the manual-add action line. It reaches the screen's KeyListener through the
 * card's parentView and calls handleBack with code 145 and null for both other arguments.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

class ManualAddClickListener implements View.OnClickListener {
    final ManualAddOptionView owner;

    ManualAddClickListener(ManualAddOptionView manualAddOptionView) {
        this.owner = manualAddOptionView;
    }

    @Override
    public void onClick(View view) {
        this.owner.parentView.callback.handleBack(145, null, null);
    }
}
