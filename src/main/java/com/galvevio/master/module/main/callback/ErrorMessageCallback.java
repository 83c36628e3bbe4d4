/*
 * Forwards whatever String it receives straight to the presenter's showMessage, with no null or
 * empty check of its own.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;

/** Shows the given message. */
class ErrorMessageCallback implements ValueCallback2<String> {

    final HomePresenter presenter;

    ErrorMessageCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String s) {
        presenter.showMessage(s);
    }
}
