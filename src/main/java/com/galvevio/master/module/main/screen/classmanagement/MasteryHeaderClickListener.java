/*
 * Forwards a tap on the mastery column header to the detail layout's listener as event 176, with
 * no payload.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

class MasteryHeaderClickListener implements View.OnClickListener {

    final RankPanel panel;

    MasteryHeaderClickListener(RankPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.detailLayout.listener.handleBack(176, null, null);
    }
}
