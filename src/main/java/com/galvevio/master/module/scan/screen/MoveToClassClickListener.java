/*
 * On a tap, collects the checked answer sheets from the result adapter under key 92 and hands them
 * to the page controller as request 241, then clears the store.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

/**
 * 处理移到其他班按钮点击操作
 */
class MoveToClassClickListener implements View.OnClickListener {
    final ScanFooterBar footer;

    MoveToClassClickListener(ScanFooterBar footer) {
        this.footer = footer;
    }

    @Override
    public void onClick(View holder) {
        ObjectStore params = ObjectStore.create();
        params.put(92, footer.owner.adapter.getSelectedItems());
        footer.owner.controller.handleBack(241, params, null);
        params.clear();
    }
}
