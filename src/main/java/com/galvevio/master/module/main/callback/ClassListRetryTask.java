/*
 * Failure action that shows the network-retry message for the class list, then calls handleBack
 * with code 49 and no state.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class ClassListRetryTask implements Action
{
    final HomePresenter presenter;

    ClassListRetryTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.showMessage("刷新班级列表失败，请检查网络后重试");
        presenter.handleBack(49, null, null);
    }
}
