/*
 * Reports a tap on a card's top row by passing the card's current paper to reportClassCreated, but
 * only when a callback is set.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class PaperCardClickListener implements View.OnClickListener {
    final ArrangeCardView owner;

    PaperCardClickListener(ArrangeCardView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.callback != null) {
            owner.callback.reportClassCreated(owner.item);
        }
    }
}
