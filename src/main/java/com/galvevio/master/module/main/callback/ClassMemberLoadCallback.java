/*
 * Success callback for one class's group data: it first calls DataManager's getStoredDetails with
 * the class id and group id, then reports the id (key 30) and the GroupData (key 47) through
 * handleBack code 127.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.DataManager;
import com.galvevio.master.service.net.analysis.GroupData;

class ClassMemberLoadCallback implements ValueCallback2<GroupData>
{
    final HomePresenter presenter;
    final String classId;

    ClassMemberLoadCallback(HomePresenter presenter, String classId)
    {
        this.presenter = presenter;
        this.classId = classId;
    }

    @Override
    public void accept(GroupData result)
    {
        // result and its group must be non-null, because the group id is read with no checks.
        DataManager.getInstance().getStoredDetails(classId, result.getGroup().getId());

        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        state.put(47, result);
        presenter.handleBack(127, state, null);
        state.clear();
    }
}
