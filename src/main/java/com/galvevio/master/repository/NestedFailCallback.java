/*
 * Failure action used by DataRepository; it forwards to the caller's action and does nothing when
 * that action is null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class NestedFailCallback implements Action {
    final DataRepository owner;
    final Action callback;

    NestedFailCallback(DataRepository owner, Action callback) {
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
