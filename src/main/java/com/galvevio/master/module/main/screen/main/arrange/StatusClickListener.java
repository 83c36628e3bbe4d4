/*
 * Routes taps on the card's status panel by its tag: 1 calls reportClassClosed and 2 calls
 * reportClassRemoved, both with the current paper.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class StatusClickListener implements View.OnClickListener{
    final PaperArrangeCard card;

    StatusClickListener(PaperArrangeCard card) {
        this.card=card;
    }

    @Override
    public void onClick(View v) {
        // applyStyles tags the panel before this listener is attached, so the unboxing finds a
        // value; any other tag does nothing.
        int state = (Integer) v.getTag();
        switch (state) {
            case 1:
                if (card.listener != null) {
                    card.listener.reportClassClosed(card.paper);
                }
                break;
            case 2:
                if (card.listener != null) {
                    card.listener.reportClassRemoved(card.paper);
                }
                break;
        }
    }
}
