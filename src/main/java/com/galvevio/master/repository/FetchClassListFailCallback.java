/*
 * Failure path for fetchClassList. It calls the caller's action with no null check, so
 * failCallback must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class FetchClassListFailCallback implements Action {
    final UserDataManager owner;
    final Action callback;

    FetchClassListFailCallback(UserDataManager owner, Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
