/*
 * Click handler for the finish button of ScanResultView that reports key 259, with no parameters,
 * to that view's listener.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ScanFinishClickListener implements View.OnClickListener
{
    final ScanResultView owner;

    ScanFinishClickListener(ScanResultView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.eventListener.handleBack(259, null, null);
    }
}
