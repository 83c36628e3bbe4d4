/*
 * Countdown for the code button: each tick writes the seconds left into the button, and the end
 * re-enables it.
 */
package com.galvevio.master.module.main.screen.resetpwd;

import android.os.CountDownTimer;

import com.galvevio.teacher.R;

/**
 * 验证码倒计时器.
 */
class VerifyCountDownTimer extends CountDownTimer {
    final ResetPwdView owner;

    VerifyCountDownTimer(ResetPwdView owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left shows as 59.
        String text = owner.context.getString(R.string.verify_code_get_left_time, String.valueOf(millisUntilFinished / 1000));
        owner.verifyButton.setText(text);
    }

    @Override
    public void onFinish() {
        // clearInputs also calls this directly to reset the button before the time is up.
        owner.setVerifyButtonState(true);
    }
}
