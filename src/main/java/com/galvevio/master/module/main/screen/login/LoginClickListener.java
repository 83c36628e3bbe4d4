/*
 * Starts a login submission from a button click by calling submitLogin on the LoginView that bound
 * it.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

class LoginClickListener implements View.OnClickListener{

    final LoginView loginView;

    LoginClickListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View view) {
        loginView.submitLogin();
    }
}
