/*
 * Click handler for GuideTipView. It calls the view's listener if one is set, then hides the view
 * with GONE so the view frees its space in the layout.
 */
package com.galvevio.master.module.main.screen;

import android.view.View;

class GuideTipClickListener implements View.OnClickListener {
    final GuideTipView owner;

    GuideTipClickListener(GuideTipView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        if (owner.listener != null) {
            owner.listener.onDismiss();
        }

        owner.setVisibility(View.GONE);
    }
}
