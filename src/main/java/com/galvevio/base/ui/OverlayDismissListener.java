/*
 * Click handler that hides its overlay by setting it to GONE; the child stays attached until
 * showOverlay replaces it.
 */
package com.galvevio.base.ui;

import android.view.View;
import android.widget.FrameLayout;

class OverlayDismissListener implements View.OnClickListener {
    final BasePage page;
    final FrameLayout overlay;

    OverlayDismissListener(BasePage page, FrameLayout overlay) {
        this.page = page;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        this.overlay.setVisibility(View.GONE);
    }
}
