/*
 * Forwards taps on the card's scan area to the listener's reportClassRemoved, passing the current
 * paper; ignored when no listener is set.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class ScanClickListener implements View.OnClickListener {
    final PaperArrangeCard card;

    ScanClickListener(PaperArrangeCard card) {
        this.card=card;
    }

    @Override
    public void onClick(View v) {
        if (card.listener != null) {
            card.listener.reportClassRemoved(card.paper);
        }
    }
}
