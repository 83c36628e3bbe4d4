/*
 * Action that reports an explicit null under key 28 through handleBack code 64, the same code
 * PaperListLoadCallback uses for a loaded response.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;

class PaperListEmptyTask implements Action
{
    final HomePresenter presenter;

    PaperListEmptyTask(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        ObjectStore state = ObjectStore.create();
        state.put(28, null);
        presenter.handleBack(64, state, null);
        state.clear();
    }
}
