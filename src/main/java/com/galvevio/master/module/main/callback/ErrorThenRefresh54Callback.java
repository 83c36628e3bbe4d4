/*
 * Given an error string, shows it through the presenter and then calls handleBack with event 54,
 * passing null for both the payload and the callback.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;

/** Shows the message, then sends event 54. */
class ErrorThenRefresh54Callback implements ValueCallback2<String> {

    final HomePresenter presenter;

    ErrorThenRefresh54Callback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String message) {
        presenter.showMessage(message);
        presenter.handleBack(54, null, null);
    }
}
