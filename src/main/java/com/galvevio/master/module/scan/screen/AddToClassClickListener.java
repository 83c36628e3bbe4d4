/*
 * On a tap, collects the checked answer sheets from the result adapter under key 92 and hands them
 * to the page controller as request 240, then clears the store.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

/**
 * 点击添加到本班
 */
class AddToClassClickListener implements View.OnClickListener {
    final ScanFooterBar footer;

    AddToClassClickListener(ScanFooterBar footer) {
        this.footer = footer;
    }

    @Override
    public void onClick(View button) {
        ObjectStore params = ObjectStore.create();
        params.put(92, footer.owner.adapter.getSelectedItems());
        footer.owner.controller.handleBack(240, params, null);
        params.clear();
    }
}
