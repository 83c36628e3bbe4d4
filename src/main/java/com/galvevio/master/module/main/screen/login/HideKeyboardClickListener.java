/*
 * Lets a tap on the login screen's content area close the soft keyboard by calling back into its
 * LoginView.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

class HideKeyboardClickListener implements View.OnClickListener{

    final LoginView loginView;

    HideKeyboardClickListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View view) {
        loginView.hideKeyboard();
    }
}
