/*
 * Action that runs the wrapped callback only when it is non-null; a null callback makes run do
 * nothing.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class ErrorForwarder implements Action {

    final Action callback;
    final DataRepository repository;

    ErrorForwarder(DataRepository repository, Action callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
