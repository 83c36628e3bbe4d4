/*
 * Success callback for class creation: it puts the returned SubjectInfo under key 19 of a fresh
 * ObjectStore, reports it through handleBack code 160, and then clears the store, so the store's
 * contents last only for that call.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

class ClassCreatedCallback implements ValueCallback2<SubjectInfo>
{
    final HomePresenter presenter;

    ClassCreatedCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(SubjectInfo value)
    {
        ObjectStore state = ObjectStore.create();
        state.put(19, value);
        presenter.handleBack(160, state, null);
        state.clear();
    }
}
