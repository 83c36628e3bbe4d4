/*
 * Failure action that only shows a message saying the class name could not be updated.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class RenameClassFailTask implements Action
{
    final HomePresenter presenter;

    RenameClassFailTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.showMessage("更新班级名称失败");
    }
}
