/*
 * Forwards a tap on the searching view's help link to the Wi-Fi list's listener as key 274 with no
 * stores.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class WifiHelpClickListener implements View.OnClickListener
{

    final WifiSearchingView view;

    WifiHelpClickListener(WifiSearchingView view)
    {

        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        view.page.listener.handleBack(274, null, null);
    }
}
