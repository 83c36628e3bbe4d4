/*
 * Turns a tap on the forgot-password label into action 4, sent through the LoginView's dispatcher
 * with no data or result store.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {

    final LoginView loginView;

    ForgotPasswordClickListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View view) {
        loginView.dispatcher.handleBack(4, null, null);
    }
}
