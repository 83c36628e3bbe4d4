/*
 * Action that runs the wrapped callback with no null check; the callback must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class LogoutForwarder implements Action {

    final Action callback;
    final DataRepository repository;

    LogoutForwarder(DataRepository repository , Action callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.run();
    }
}
