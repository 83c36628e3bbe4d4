/*
 * Shows the received message through the presenter, then calls handleBack with event 58 and a null
 * payload and callback.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;

/** Error message then refresh 58. */
class ErrorThenRefresh58Callback implements ValueCallback2<String> {

    final HomePresenter presenter;

    ErrorThenRefresh58Callback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String message) {
        presenter.showMessage(message);
        presenter.handleBack(58, null, null);
    }
}
