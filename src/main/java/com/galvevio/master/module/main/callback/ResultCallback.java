/*
 * Forwards one SchoolItem to the presenter as event 48, stored under key 27 of a new ObjectStore
 * that is cleared once handleBack returns.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SchoolItem;

class ResultCallback implements ValueCallback2<SchoolItem> {

    final HomePresenter presenter;

    ResultCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SchoolItem schoolItem) {
        ObjectStore payload = ObjectStore.create();
        payload.put(27, schoolItem);
        presenter.handleBack(48, payload, null);
        payload.clear();
    }
}
