/*
 * Action that, when run, calls the presenter's handleBack with event 2 and a null payload and
 * callback.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class NavigateHomeCallback implements Action {

    final HomePresenter presenter;

    NavigateHomeCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handleBack(2, null, null);
    }
}
