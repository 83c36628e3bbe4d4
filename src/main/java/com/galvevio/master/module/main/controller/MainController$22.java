/*
 * Zero-argument action that shows a fixed text and then sends code 308 to the controller, always
 * in that order.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.base.listener.action.SszAction0;

class MainController$22 implements SszAction0 {
    final MainController controller;

    MainController$22(MainController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        this.controller.showMessage("修改手机号成功");
        this.controller.handleMessage(308, null, null);
    }
}
