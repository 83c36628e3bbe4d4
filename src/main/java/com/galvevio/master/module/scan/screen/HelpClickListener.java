/*
 * Forwards a tap on the help link to the Wi-Fi list's listener as key 274 with no parameter
 * stores.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class HelpClickListener implements View.OnClickListener
{

    final ConnectScannerView view;

    HelpClickListener(ConnectScannerView view)
    {

        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        view.page.listener.handleBack(274, null, null);
    }
}
