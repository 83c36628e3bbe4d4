/*
 * Click listener for the submit button that sends the reset form through ResetPwdView.submit.
 */
package com.galvevio.master.module.main.screen.resetpwd;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final ResetPwdView owner;

    SubmitClickListener(ResetPwdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.submit();
    }
}
