/*
 * Single-string action that passes the received string straight to the controller's showMessage,
 * with no check or change.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.base.listener.action.SszAction1;

class MainController$19 implements SszAction1<String> {
    final MainController controller;

    MainController$19(MainController controller) {
        this.controller = controller;
    }

    @Override
    public void call(String s) {
        this.controller.showMessage(s);
    }
}
