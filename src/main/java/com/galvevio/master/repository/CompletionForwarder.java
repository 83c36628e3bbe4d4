/*
 * Action that runs the wrapped callback with no null check, so the callback must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class CompletionForwarder implements Action {

    final Action callback;
    final DataRepository repository;

    CompletionForwarder(DataRepository repository, Action callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.run();
    }
}
