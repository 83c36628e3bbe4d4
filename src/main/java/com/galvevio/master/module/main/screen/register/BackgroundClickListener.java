/*
 * Hides the soft keyboard when the register-finish background is tapped, handing the tapped view
 * to KeyboardUtils.hideKeyboard.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.master.util.KeyboardUtils;

class BackgroundClickListener implements View.OnClickListener {
    final RegisterFinishView owner;

    BackgroundClickListener(RegisterFinishView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(view);
    }
}
