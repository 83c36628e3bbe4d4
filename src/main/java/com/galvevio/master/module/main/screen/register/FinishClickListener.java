/*
 * Forwards a click to RegisterFinishView.submit, which packs the collected fields and hands them
 * to the view's callback.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final RegisterFinishView owner;

    FinishClickListener(RegisterFinishView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.submit();
    }
}
