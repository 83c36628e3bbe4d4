/*
 * Zero-argument action that forwards to the controller's handleMessage with code 355 and no
 * payload or extra argument.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.base.listener.action.SszAction0;

class MainController$18 implements SszAction0 {
    final MainController controller;

    MainController$18(MainController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        this.controller.handleMessage(355, null, null);
    }
}
