package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

/**
 * Runs the wrapped action if one was given; a null action makes run do nothing, so callers can
 * pass an optional callback straight through.
 */
class ForwardingCallback implements Action {
    final ScanManager owner;
    final Action callback;

    ForwardingCallback(ScanManager owner, Action callback) {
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
