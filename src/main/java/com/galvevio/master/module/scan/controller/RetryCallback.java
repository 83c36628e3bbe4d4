package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class RetryCallback implements Action {
    final ScanController owner;

    RetryCallback(ScanController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Sends code 227 with no input through handleMessage, so the current state decides.
        owner.handleMessage(227, null, null);
    }
}
