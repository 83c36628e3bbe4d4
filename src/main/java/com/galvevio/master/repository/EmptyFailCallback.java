/*
 * Failure action for ScanManager whose run does nothing, so the failure reaches no one.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class EmptyFailCallback implements Action {
    final ScanManager owner;

    EmptyFailCallback(ScanManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
