/*
 * Action that starts the controller's flow by sending code 226 through handleMessage rather than
 * handleBack.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class StartCallback implements Action {

    final ScanController controller;

    StartCallback(ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.handleMessage(226,null,null);
    }
}
