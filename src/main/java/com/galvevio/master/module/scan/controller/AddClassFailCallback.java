/*
 * Reports a failure to add a class by asking the controller to show a fixed toast text when the
 * action runs.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class AddClassFailCallback implements Action {

    final ScanController controller;

    AddClassFailCallback(ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ScanController.showToastFor(controller, "添加班级失败");
    }
}
