package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class StartCallback implements Action {

    final ScanController controller;

    StartCallback(ScanController controller) {
        this.controller = controller;
    }

    /**
     * Sends a bare code with no data store.
     */
    @Override
    public void run() {
        controller.handleBack(226,null,null);
    }
}
