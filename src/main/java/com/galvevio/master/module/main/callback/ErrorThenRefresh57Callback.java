/*
 * Shows the received message through the presenter, then calls handleBack with event 57 and a null
 * payload and callback.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;

/** Error message then refresh 57. */
class ErrorThenRefresh57Callback implements ValueCallback2<String> {

    final HomePresenter presenter;

    ErrorThenRefresh57Callback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String message) {
        presenter.showMessage(message);
        presenter.handleBack(57, null, null);
    }
}
