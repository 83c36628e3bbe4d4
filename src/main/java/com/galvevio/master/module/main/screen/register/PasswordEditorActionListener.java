/*
 * When the password keyboard reports its Done action, submits the form through
 * RegisterPhoneView.submitRegister; returning false leaves the action unconsumed so default
 * keyboard handling still runs.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    final RegisterPhoneView owner;

    PasswordEditorActionListener(RegisterPhoneView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.owner.submitRegister();
        }
        return false;
    }
}
