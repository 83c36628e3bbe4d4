/*
 * Passes each received message unchanged to the presenter's showMessage; nothing else happens and
 * no event goes to handleBack.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;

// Show the given message.
class ErrorMessageCallback2 implements ValueCallback2<String> {

    final HomePresenter presenter;

    ErrorMessageCallback2(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String message) {
        presenter.showMessage(message);
    }
}
