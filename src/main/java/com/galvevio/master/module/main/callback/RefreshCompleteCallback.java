/*
 * Reports completion by calling handleBack with event 162 and a null payload and callback; no data
 * is carried.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class RefreshCompleteCallback implements Action {

    final HomePresenter presenter;

    RefreshCompleteCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handleBack(162, null, null);
    }
}
