/*
 * Forwards a click to the page's onTrigger by casting it to ActionCallback, so it may only be
 * attached to pages implementing that interface.
 */
package com.galvevio.base.ui;

import android.view.View;

import com.galvevio.master.module.main.component.ActionCallback;

class PageClickListener implements View.OnClickListener {
    final BasePage page;

    PageClickListener(BasePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        ((ActionCallback)this.page).onTrigger();
    }
}
