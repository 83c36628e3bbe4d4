/*
 * Action whose run does nothing; the presenter it stores is never read by this class.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

// No-op callback.
class EmptyCallback implements Action {

    final HomePresenter presenter;

    EmptyCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
    }
}
