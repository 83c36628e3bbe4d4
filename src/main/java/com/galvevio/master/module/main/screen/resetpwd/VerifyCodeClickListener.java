/*
 * Click listener for the code button that asks ResetPwdView to request a code for the typed phone
 * number.
 */
package com.galvevio.master.module.main.screen.resetpwd;

import android.view.View;

class VerifyCodeClickListener implements View.OnClickListener {
    final ResetPwdView owner;

    VerifyCodeClickListener(ResetPwdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getVerifyCode();
    }
}
