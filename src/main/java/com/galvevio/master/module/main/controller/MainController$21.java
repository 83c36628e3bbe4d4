/*
 * Error-text action that first shows the message, then notifies the controller with code 306. Both
 * always happen, in that order.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.base.listener.action.SszAction1;

class MainController$21 implements SszAction1<String> {
    final MainController controller;

    MainController$21(MainController controller) {
        this.controller = controller;
    }

    @Override
    public void call(String errMsg) {
        this.controller.showMessage(errMsg);
        this.controller.handleMessage(306, null, null);
    }
}
