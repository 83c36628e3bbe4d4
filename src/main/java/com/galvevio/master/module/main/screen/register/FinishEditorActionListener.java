/*
 * When the name field's keyboard reports its Next action, sends key 21 with no data to the finish
 * view's callback, the same call a tap on the school field makes.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class FinishEditorActionListener implements TextView.OnEditorActionListener {
    final RegisterFinishView owner;

    FinishEditorActionListener(RegisterFinishView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.owner.callback.handleBack(21, null, null);
        }
        // Returning false leaves the editor action unconsumed, so the keyboard's default Next
        // handling still runs.
        return false;
    }
}
