/*
 * Success callback carrying a class id and a status from construction. It adds the received
 * RankingData under key 50 beside the id (key 30) and the status (key 56), reports all three
 * through handleBack code 136, then clears the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.RankingData;

class ClassStudentCallback implements ValueCallback2<RankingData>
{
    final HomePresenter presenter;
    final String classId;
    final int status;

    ClassStudentCallback(HomePresenter presenter, String classId, int status)
    {
        this.presenter = presenter;
        this.classId = classId;
        this.status = status;
    }

    @Override
    public void accept(RankingData result)
    {
        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        state.put(56, status);
        state.put(50, result);
        presenter.handleBack(136, state, null);
        state.clear();
    }
}
