/*
 * Like ClassMemberLoadCallback, it packs the class id (key 30) and the GroupData (key 47) into a
 * store. It sends them through presenter.container.dispatch, using the request code fixed at
 * construction, instead of through handleBack.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.GroupData;

class ClassPositionCallback implements ValueCallback2<GroupData>
{
    final HomePresenter presenter;
    final String classId;
    final int requestCode;

    ClassPositionCallback(HomePresenter presenter, String classId, int requestCode)
    {
        this.presenter = presenter;
        this.classId = classId;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(GroupData result)
    {
        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        state.put(47, result);
        presenter.container.dispatch(requestCode, state, null);
        // The store is cleared after dispatch returns.
        state.clear();
    }
}
