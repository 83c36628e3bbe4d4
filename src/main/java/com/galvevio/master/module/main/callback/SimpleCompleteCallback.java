/*
 * Accepts LoginData but ignores its contents; it only sends event 14 to the presenter with no
 * payload.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.LoginData;

class SimpleCompleteCallback implements ValueCallback2<LoginData> {

    final HomePresenter presenter;

    SimpleCompleteCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginData loginData) {
        presenter.handleBack(14, null, null);
    }
}
