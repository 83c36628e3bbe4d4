/*
 * After a password change succeeds, shows a success text, sends event 32, then calls
 * submitRegistration with the user ID and new password captured at construction.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

/**
 * Handle password change success.
 */
class PasswordChangeSuccessCallback implements Action {

    final HomePresenter presenter;
    final String userId;
    final String newPassword;

    PasswordChangeSuccessCallback(HomePresenter presenter, String userId, String newPassword) {
        this.presenter = presenter;
        this.userId = userId;
        this.newPassword = newPassword;
    }

    @Override
    public void run() {
        presenter.showMessage("密码修改成功");
        presenter.handleBack(32, null, null);
        // This comes last, after the message and event 32 have been handled.
        presenter.submitRegistration(userId, newPassword);
    }
}
