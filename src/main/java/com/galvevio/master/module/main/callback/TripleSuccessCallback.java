/*
 * Sends event 171 with the class ID under key 22 and the paper ID under key 53; the SuitPapers
 * argument is accepted but not placed in the payload.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.SuitPapers;

class TripleSuccessCallback implements TriCallback<String, String, SuitPapers> {

    final HomePresenter presenter;

    TripleSuccessCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String classID, String paperID, SuitPapers suitPapers) {
        ObjectStore payload = ObjectStore.create();
        payload.put(22, classID);
        payload.put(53, paperID);
        presenter.handleBack(171, payload, null);
        // Cleared after the call, so both keys must be read during handleBack.
        payload.clear();
    }
}
