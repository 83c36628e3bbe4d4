/*
 * Failure action for the archived-paper update: it first hands the presenter a null paper list,
 * then shows a failure message.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class ArchiveFailTask implements Action
{
    final HomePresenter presenter;

    ArchiveFailTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.updatePapers(null);
        presenter.showMessage("归档试卷更新失败");
    }
}
