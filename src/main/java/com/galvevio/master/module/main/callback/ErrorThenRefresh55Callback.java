/*
 * Given an error string, shows it first and only afterwards calls handleBack with event 55,
 * passing null for both the payload and the callback.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;

/** Shows the message, then sends event 55. */
class ErrorThenRefresh55Callback implements ValueCallback2<String> {

    final HomePresenter presenter;

    ErrorThenRefresh55Callback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String message) {
        presenter.showMessage(message);
        presenter.handleBack(55, null, null);
    }
}
