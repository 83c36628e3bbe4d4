/*
 * Passes a dismiss from ArrangeView's bottom tip view to the presenter as action 184, with no
 * request or response.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.master.module.main.screen.DismissListener;

class ArrangeActionListener implements DismissListener {
    final ArrangeView screen;

    ArrangeActionListener(ArrangeView screen) {
        this.screen = screen;
    }

    @Override
    public void onDismiss() {
        screen.presenter.handleBack(184, null, null);
    }
}
