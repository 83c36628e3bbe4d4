/*
 * Hands the message it receives, unchanged and unchecked, to the presenter's showMessage and then
 * returns without further work.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;

/**
 * Show the given message.
 */
class ErrorMessageCallback3 implements ValueCallback2<String> {

    final HomePresenter presenter;

    ErrorMessageCallback3(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String message) {
        presenter.showMessage(message);
    }
}
