/*
 * Sends key 21 with no data to the finish view's callback when the school field bar itself is
 * tapped.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final RegisterFinishView owner;

    NextClickListener(RegisterFinishView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.callback.handleBack(21, null, null);
    }
}
