/*
 * Success callback bound to one class id: it puts that id under key 30 and the received
 * PaperListData under key 46 of a fresh ObjectStore, then reports them through handleBack code
 * 122.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.PaperListData;

class ClassDetailCallback implements ValueCallback2<PaperListData>
{
    final HomePresenter presenter;
    final String classId;

    ClassDetailCallback(HomePresenter presenter, String classId)
    {
        this.presenter = presenter;
        this.classId = classId;
    }

    @Override
    public void accept(PaperListData response)
    {
        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        state.put(46, response);
        presenter.handleBack(122, state, null);
        // Cleared once handleBack returns, so the store's contents are only available during that
        // call.
        state.clear();
    }
}
