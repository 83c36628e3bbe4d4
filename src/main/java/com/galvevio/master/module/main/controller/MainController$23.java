/*
 * Error-text action that only shows the given message through the controller, with no follow-up
 * command.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.base.listener.action.SszAction1;

class MainController$23 implements SszAction1<String> {
    final MainController controller;

    MainController$23(MainController controller) {
        this.controller = controller;
    }

    @Override
    public void call(String errMsg) {
        this.controller.showMessage(errMsg);
    }
}
