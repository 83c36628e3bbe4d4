/*
 * Drives the send-code button's countdown: each tick writes the remaining whole seconds into the
 * button label through a formatted string resource, and finishing re-enables the button with its
 * send-code text.
 */
package com.galvevio.master.module.main.screen.register;

import android.os.CountDownTimer;

import com.galvevio.teacher.R;

class VerifyCodeCountDownTimer extends CountDownTimer {
    final RegisterPhoneView owner;

    VerifyCodeCountDownTimer(RegisterPhoneView owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59400 ms left shows as 59.
        long seconds = millisUntilFinished / 1000L;
        String timeText = this.owner.context.getString(R.string.verify_code_get_left_time, String.valueOf(seconds));
        this.owner.verifyCodeButton.setText(timeText);
    }

    @Override
    public void onFinish() {
        this.owner.setSendCodeEnabled(true);
    }
}
