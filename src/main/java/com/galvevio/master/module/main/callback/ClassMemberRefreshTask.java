/*
 * Action that puts its stored class id under key 30 of a fresh ObjectStore, reports it through
 * handleBack code 128, and clears the store once the call returns.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;

class ClassMemberRefreshTask implements Action
{
    final HomePresenter presenter;
    final String classId;

    ClassMemberRefreshTask(HomePresenter presenter, String classId)
    {
        this.presenter = presenter;
        this.classId = classId;
    }

    @Override
    public void run()
    {
        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        presenter.handleBack(128, state, null);
        state.clear();
    }
}
