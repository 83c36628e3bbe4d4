package com.galvevio.teacher.visible;

import com.galvevio.teacher.model.account.LoginResult;

import rx.Subscriber;

/**
 * The answer to LoginActivity's login: a result opens the main screen, an error (refused or no
 * network) gives the form back with its error hint.
 */
class LoginCallback extends Subscriber<LoginResult> {
    private final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(LoginResult result) {
        activity.onLoginSuccess();
    }

    @Override
    public void onError(Throwable e) {
        activity.onLoginFailure();
    }

    @Override
    public void onCompleted() {
    }
}
