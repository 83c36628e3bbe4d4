/*
 * Success path that UserDataManager.bindStudent gives to ApiClient; it forwards to the caller's
 * action, and a null action is allowed.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class BindStudentSuccessCallback implements Action {
    final UserDataManager owner;
    final Action callback;

    BindStudentSuccessCallback(UserDataManager owner, Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.run();
        }
    }
}
