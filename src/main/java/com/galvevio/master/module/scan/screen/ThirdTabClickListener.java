/*
 * Forwards a tap to GradeSelector.selectTab with the selector's thirdTab, so that tab becomes the
 * only selected one and the owner's grade text follows it.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ThirdTabClickListener implements View.OnClickListener {
    final GradeSelector owner;

    ThirdTabClickListener(GradeSelector owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.selectTab(owner.thirdTab);
    }
}
