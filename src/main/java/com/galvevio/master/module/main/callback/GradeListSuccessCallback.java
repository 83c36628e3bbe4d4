/*
 * Delivers a list of Paper objects to the presenter as event 113, stored under key 28 of a new
 * ObjectStore that is cleared after handleBack returns.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.Paper;

import java.util.List;

class GradeListSuccessCallback implements ValueCallback2<List<Paper>> {

    final HomePresenter presenter;

    GradeListSuccessCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Paper> papers) {
        ObjectStore payload = ObjectStore.create();
        payload.put(28, papers);
        presenter.handleBack(113, payload, null);
        payload.clear();
    }
}
