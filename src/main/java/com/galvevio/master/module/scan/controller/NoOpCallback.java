/*
 * Action whose run does nothing; the controller it holds is not used by any of its code.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class NoOpCallback implements Action {

    final ScanController controller;

    NoOpCallback(ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {

    }
}
