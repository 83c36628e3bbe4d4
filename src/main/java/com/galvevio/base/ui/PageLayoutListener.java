/*
 * On each global layout pass, sends code 191 to the page's handleBack, which BasePage passes on to
 * its parent.
 */
package com.galvevio.base.ui;

import android.view.ViewTreeObserver;

class PageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BasePage page;

    PageLayoutListener(BasePage page) {
        this.page = page;
    }

    @Override
    public void onGlobalLayout() {
        this.page.handleBack(191, null, null);
    }
}
