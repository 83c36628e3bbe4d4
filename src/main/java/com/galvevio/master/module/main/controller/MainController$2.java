/*
 * Token-overdue observer that moves the handling onto the activity's UI thread, posting a new
 * logout runnable each time it is notified.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.master.service.net.service.TokenOverdueObserver;

class MainController$2 implements TokenOverdueObserver {
    final MainController controller;

    MainController$2(MainController controller) {
        this.controller = controller;
    }

    @Override
    public void tokenOverdue() {
        this.controller.getActivity().runOnUiThread(new MainController$2$1(this));
    }
}
