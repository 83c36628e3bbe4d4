/*
 * Forwards taps on the card header to the card's listener as reportClassSelected, passing the
 * bound paper; does nothing when no listener is set.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class HeaderClickListener implements View.OnClickListener{
    final PaperArrangeCard card;

    HeaderClickListener(PaperArrangeCard card) {
        this.card=card;
    }

    @Override
    public void onClick(View v) {
        if (card.listener != null) {
            card.listener.reportClassSelected(card.paper);
        }
    }
}
