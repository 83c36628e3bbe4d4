/*
 * Action that, when run, calls the presenter's handleBack with code 131 and no state or extra
 * argument.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class ArchiveTask implements Action
{
    final HomePresenter presenter;

    ArchiveTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.handleBack(131, null, null);
    }
}
