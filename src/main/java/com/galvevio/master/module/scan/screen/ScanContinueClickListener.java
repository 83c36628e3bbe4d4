/*
 * Click handler for the continue button of ScanResultView that reports key 258, with no
 * parameters, to that view's listener.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ScanContinueClickListener implements View.OnClickListener
{
    final ScanResultView owner;

    ScanContinueClickListener(ScanResultView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.eventListener.handleBack(258, null, null);
    }
}
