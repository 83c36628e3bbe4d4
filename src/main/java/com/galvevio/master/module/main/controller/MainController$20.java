/*
 * String action: when the text equals one fixed string, a fixed replacement message takes its
 * place. The result is shown, and then code 307 goes to the controller.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.base.listener.action.SszAction1;
import com.sybelio.utils.Utils;

class MainController$20 implements SszAction1<String> {
    final MainController controller;

    MainController$20(MainController controller) {
        this.controller = controller;
    }

    @Override
    public void call(String s) {
        if (Utils.isStringEquals(s, "成功")) {
            s = "验证码已发送，如未收到请1分钟后再试";
        }
        this.controller.showMessage(s);
        this.controller.handleMessage(307, null, null);
    }
}
