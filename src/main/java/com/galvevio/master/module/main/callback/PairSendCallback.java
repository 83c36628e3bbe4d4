/*
 * Turns a class ID and paper ID pair into event 172 for the presenter, using keys 22 and 53 of a
 * store that is cleared after the call.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.store.ObjectStore;

class PairSendCallback implements BiCallback<String, String> {

    final HomePresenter presenter;

    PairSendCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String classID, String paperID) {
        ObjectStore payload = ObjectStore.create();
        payload.put(22, classID);
        payload.put(53, paperID);
        presenter.handleBack(172, payload, null);
        payload.clear();
    }
}
