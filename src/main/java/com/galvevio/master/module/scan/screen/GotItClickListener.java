/*
 * Tells the help view's controller to go back with key 223 when the button is clicked, passing no
 * data.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class GotItClickListener implements View.OnClickListener {

    final ScanHelpView owner;

    GotItClickListener(ScanHelpView scanHelpView) {
        this.owner = scanHelpView;
    }

    @Override
    public void onClick(View v) {
        owner.controller.handleBack(223, null, null);
    }
}
