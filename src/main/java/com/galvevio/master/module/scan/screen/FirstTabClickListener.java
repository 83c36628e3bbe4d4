/*
 * Forwards a tap to GradeSelector.selectTab with the selector's firstTab, so that tab becomes the
 * only selected one and the owner's grade text follows it.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
    final GradeSelector owner;

    FirstTabClickListener(GradeSelector owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.selectTab(owner.firstTab);
    }
}
