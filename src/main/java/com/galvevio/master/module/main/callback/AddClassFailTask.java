/*
 * Failure action that, when run, only shows the presenter a fixed message saying that adding a
 * class failed.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class AddClassFailTask implements Action
{
    final HomePresenter presenter;

    AddClassFailTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.showMessage("添加班级失败");
    }
}
