/*
 * Success callback for the class list that reports it under key 16 of a fresh ObjectStore through
 * handleBack code 15.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.DataManager;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

class ClassListLoadCallback implements ValueCallback2<List<SubjectInfo>>
{
    final HomePresenter presenter;

    ClassListLoadCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<SubjectInfo> value)
    {
        // The list is saved through saveRecords only while DataManager reports no counts; the
        // report to the presenter follows in every case.
        if (!DataManager.getInstance().hasCounts())
        {
            List<SubjectInfo> cached = value;

            DataManager.getInstance().saveRecords(cached);
        }

        ObjectStore state = ObjectStore.create();
        state.put(16, value);
        presenter.handleBack(15, state, null);
        // Clearing after the call limits the store's contents to the duration of handleBack.
        state.clear();
    }
}
