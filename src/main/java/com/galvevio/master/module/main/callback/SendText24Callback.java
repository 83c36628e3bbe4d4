/*
 * Wraps a single paper ID string under key 24 and passes it to the presenter as event 30, clearing
 * the store after the call returns.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;

class SendText24Callback implements ValueCallback2<String> {

    final HomePresenter presenter;

    SendText24Callback(HomePresenter presenter) {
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
