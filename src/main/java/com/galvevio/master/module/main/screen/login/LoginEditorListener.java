/*
 * Submits the login form when the keyboard reports the Done action, which LoginView sets only on
 * the password field.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LoginEditorListener implements TextView.OnEditorActionListener{

    final LoginView loginView;

    LoginEditorListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            loginView.submitLogin();
        }

        // Returning false leaves the action unconsumed, so the platform's default handling of it
        // still runs.
        return false;
    }
}
