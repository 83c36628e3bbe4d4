package com.galvevio.master.module.main.controller;

import com.galvevio.base.listener.action.SszAction0;

/**
 * An SszAction0 whose call does nothing. It keeps a reference to the MainController it was built
 * with.
 */
class EmptyAction implements SszAction0 {
    final MainController controller;

    EmptyAction(MainController controller) {
        this.controller = controller;

    }

    @Override
    public void call() {

    }
}
