package com.galvevio.teacher.visible;

import android.view.View;

/**
 * LoginActivity's login button: tries to log in with what the form holds.
 */
class LoginClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.attemptLogin();
    }
}
