/*
 * Receives a SubjectInfo list and passes it to the presenter as event 77, with the list stored
 * under key 16 of a new ObjectStore.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

class RankRefreshSuccessCallback implements ValueCallback2<List<SubjectInfo>> {

    final HomePresenter presenter;

    RankRefreshSuccessCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<SubjectInfo> subjectInfos) {
        ObjectStore payload = ObjectStore.create();
        payload.put(16, subjectInfos);
        presenter.handleBack(77, payload, null);
        // The store is cleared right after handleBack returns, so key 16 must be read inside that
        // call.
        payload.clear();
    }
}
