/*
 * Forwards a tap on the last page's button as back request 205 to the pager view's callback, with
 * no value or result stores.
 */
package com.galvevio.master.module.main.screen.guide;

import android.view.View;

class StartUsingClickListener implements View.OnClickListener {

    final GuidePagerAdapter owner;

    StartUsingClickListener(GuidePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.callback.handleBack(205, null, null);
    }
}
