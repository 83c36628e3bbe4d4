/*
 * Does the same as SendText24Callback: the paper ID goes under key 24, the presenter receives
 * event 30, and the store is then cleared.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;

class SendText24ReloadCallback implements ValueCallback2<String> {

    final HomePresenter presenter;

    SendText24ReloadCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String paperID) {
        ObjectStore payload = ObjectStore.create();
        payload.put(24, paperID);
        presenter.handleBack(30, payload, null);
        payload.clear();
    }
}
