/*
 * Forwards clicks on the end-of-scan report button to the presenter of the owning
 * ScannerPowerOffView as code 260, with no data.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class PowerOffClickListener implements View.OnClickListener {

    final ScannerPowerOffView owner;

    PowerOffClickListener(ScannerPowerOffView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.presenter.handleBack(260, null, null);
    }

}
