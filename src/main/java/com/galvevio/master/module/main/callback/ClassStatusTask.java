/*
 * Action holding a class id and a status int; when run, it puts them under keys 30 and 56 of a
 * fresh ObjectStore, calls handleBack code 137, then clears the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;

class ClassStatusTask implements Action
{
    final HomePresenter presenter;
    final String classId;
    final int status;

    ClassStatusTask(HomePresenter presenter, String classId, int status)
    {
        this.presenter = presenter;
        this.classId = classId;
        this.status = status;
    }

    @Override
    public void run()
    {
        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        state.put(56, status);
        presenter.handleBack(137, state, null);
        state.clear();
    }
}
