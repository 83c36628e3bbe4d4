/*
 * Runs RegisterPhoneView.submitRegister when the next button is clicked, sending the phone, code
 * and password to the callback.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

class NextStepClickListener implements View.OnClickListener {
    final RegisterPhoneView owner;

    NextStepClickListener(RegisterPhoneView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.submitRegister();
    }
}
