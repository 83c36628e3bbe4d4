/*
 * Ignores the PaperAssignment list it receives and only sends event 16 to the presenter with no
 * payload, so the list content is never forwarded.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.PaperAssignment;

import java.util.List;

class ListReloadCallback implements ValueCallback2<List<PaperAssignment>> {

    final HomePresenter presenter;

    ListReloadCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<PaperAssignment> paperAssignments) {
        presenter.handleBack(16, null, null);
    }
}
