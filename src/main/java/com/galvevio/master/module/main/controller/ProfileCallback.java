package com.galvevio.master.module.main.controller;

import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.net.bean.ProfileBean;

/**
 * Receives a loaded ProfileBean and first sends message 14 to the controller through
 * handleMessage, whether or not a bean arrived.
 */
class ProfileCallback implements SszAction1<ProfileBean> {
    final MainController controller;

    ProfileCallback(MainController controller) {
        this.controller = controller;
    }

    @Override
    public void call(ProfileBean t) {
        controller.handleMessage(14, null, null);
        // Both the bean and its message bean may be null, and the second read happens only when
        // neither is.
        if (!(t == null || t.getMessageBean() == null)) {
            t.getMessageBean().isPushOn();
        }
    }
}
