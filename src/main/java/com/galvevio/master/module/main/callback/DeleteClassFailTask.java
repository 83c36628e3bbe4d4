/*
 * Failure action that only shows a message saying the class could not be deleted.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class DeleteClassFailTask implements Action
{
    final HomePresenter presenter;

    DeleteClassFailTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.showMessage("删除班级失败");
    }
}
