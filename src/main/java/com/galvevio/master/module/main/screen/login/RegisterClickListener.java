/*
 * Turns a tap on the register label into action 5, sent through the LoginView's dispatcher with
 * null data and result stores.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {

    final LoginView loginView;

    RegisterClickListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View view) {
        loginView.dispatcher.handleBack(5, null, null);
    }
}
