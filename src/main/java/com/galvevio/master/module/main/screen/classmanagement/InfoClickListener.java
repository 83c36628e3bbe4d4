/*
 * Forwards a tap on a radar page's title to the header's arrange listener, and does nothing when
 * none has been set.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

final class InfoClickListener implements View.OnClickListener {
    final MasteryPageView page;

    InfoClickListener(MasteryPageView page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.header.arrangeListener != null) page.header.arrangeListener.onArrangeClick();
    }
}
