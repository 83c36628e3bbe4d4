/*
 * Failure action that only shows a message asking the user to check the network and retry
 * refreshing the class list.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class ClassListFailTask implements Action
{
    final HomePresenter presenter;

    ClassListFailTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.showMessage("刷新班级列表失败，请检查网络后重试");
    }
}
