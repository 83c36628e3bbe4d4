/*
 * Reports the selected Wi-Fi result under key 93 with key 271 when tapped, and does nothing while
 * no result is selected.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ConnectScannerClickListener implements View.OnClickListener
{

    final ConnectScannerView view;

    ConnectScannerClickListener(ConnectScannerView view)
    {

        this.view = view;
    }

    @Override
    public void onClick(View v)
    {


        if (view.page.selectedResult != null)
        {

            ObjectStore store = ObjectStore.create();

            store.put(93, view.page.selectedResult);

            view.page.listener.handleBack(271, store, null);

            // The store is emptied once handleBack returns, so a handler must read it during the
            // call.
            store.clear();
        }
    }
}
