/*
 * Click handler for the hint text that calls start on the owning view's Controllable listener when
 * one is set.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class HintHelpClickListener implements View.OnClickListener {
    final OfflineEvalHintView owner;

    HintHelpClickListener(final OfflineEvalHintView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.start();
        }
    }
}
