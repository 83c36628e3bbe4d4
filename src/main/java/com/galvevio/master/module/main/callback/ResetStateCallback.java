/*
 * Sends event 113 with key 28 set to null, which is the same event and key that
 * GradeListSuccessCallback uses for its Paper list.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;

class ResetStateCallback implements Action {

    final HomePresenter presenter;

    ResetStateCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ObjectStore payload = ObjectStore.create();
        payload.put(28, null);
        presenter.handleBack(113, payload, null);
        payload.clear();
    }
}
