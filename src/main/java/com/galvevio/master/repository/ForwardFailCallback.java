/*
 * Failure action for ScanManager requests; it forwards to the caller's action and does nothing
 * when none was supplied.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class ForwardFailCallback implements Action {
    final ScanManager owner;
    final Action callback;

    ForwardFailCallback(ScanManager owner, Action callback) {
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
