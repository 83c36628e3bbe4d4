/*
 * Starts a verification code request through RegisterPhoneView.getVerifyCode when the send-code
 * button is tapped, which also disables the button.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

class VerifyCodeClickListener implements View.OnClickListener {
    final RegisterPhoneView owner;

    VerifyCodeClickListener(RegisterPhoneView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.getVerifyCode();
    }
}
