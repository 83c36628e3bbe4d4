/*
 * Packs a class ID, an Integer paper ID and YearPaperData into one ObjectStore and sends them to
 * the presenter as event 153.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.YearPaperData;

class TripleSendCallback implements TriCallback<String, Integer, YearPaperData> {

    final HomePresenter presenter;

    TripleSendCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String classID, Integer paperID, YearPaperData yearPaperData) {
        ObjectStore payload = ObjectStore.create();
        // The three arguments go under keys 53, 64 and 59 in that order, and the store is cleared
        // after handleBack returns.
        payload.put(53, classID);
        payload.put(64, paperID);
        payload.put(59, yearPaperData);
        presenter.handleBack(153, payload, null);
        payload.clear();
    }
}
