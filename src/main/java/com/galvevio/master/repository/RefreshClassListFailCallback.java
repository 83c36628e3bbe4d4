/*
 * Failure path for refreshClassList. The caller's action is run unchecked, so failCallback must be
 * non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class RefreshClassListFailCallback implements Action {
    final UserDataManager owner;
    final Action callback;

    RefreshClassListFailCallback(UserDataManager owner, Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
