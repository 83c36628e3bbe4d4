/*
 * Forwards taps on the card's more button to the listener's onReset; ignored while no listener is
 * set.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class MoreClickListener implements View.OnClickListener{
    final PaperArrangeCard card;

    MoreClickListener(PaperArrangeCard card) {
        this.card=card;
    }

    @Override
    public void onClick(View v) {
        if (card.listener != null) {
            card.listener.onReset();
        }
    }
}
