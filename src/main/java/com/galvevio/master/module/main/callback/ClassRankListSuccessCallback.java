/*
 * Receives a SubjectInfo list and forwards it to the presenter as event 77, with the list stored
 * under key 16 of a fresh ObjectStore.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

class ClassRankListSuccessCallback implements ValueCallback2<List<SubjectInfo>> {

    final HomePresenter presenter;

    ClassRankListSuccessCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<SubjectInfo> subjectInfos) {
        ObjectStore payload = ObjectStore.create();
        payload.put(16, subjectInfos);
        presenter.handleBack(77, payload, null);
        // The store is cleared once handleBack returns, so key 16 must be read during that call.
        payload.clear();
    }
}
