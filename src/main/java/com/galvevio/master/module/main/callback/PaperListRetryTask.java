/*
 * Failure action that shows a network-retry message for the assigned-paper list, then reports null
 * under key 28 through handleBack code 62, the code used for a loaded list.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;

class PaperListRetryTask implements Action
{
    final HomePresenter presenter;

    PaperListRetryTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.showMessage("刷新布置试卷列表失败，请检查网络后重试");

        ObjectStore state = ObjectStore.create();
        state.put(28, null);
        presenter.handleBack(62, state, null);
        state.clear();
    }
}
