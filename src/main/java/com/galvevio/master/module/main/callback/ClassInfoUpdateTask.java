/*
 * Action holding a class id and a class name from construction; when run, it puts them under keys
 * 30 and 44 of a fresh ObjectStore and reports them through handleBack code 119.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;

class ClassInfoUpdateTask implements Action
{
    final HomePresenter presenter;
    final String classId;
    final String className;

    ClassInfoUpdateTask(HomePresenter presenter, String classId, String className)
    {
        this.presenter = presenter;
        this.classId = classId;
        this.className = className;
    }

    @Override
    public void run()
    {
        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        state.put(44, className);
        presenter.handleBack(119, state, null);
        // Clearing after the call limits the store's contents to the duration of handleBack.
        state.clear();
    }
}
