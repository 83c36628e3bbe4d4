/*
 * Success callback that puts the HistoryResponse under key 49 of a fresh ObjectStore, reports it
 * through handleBack code 130, and clears the store afterwards.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.HistoryResponse;

class ClassListCallback implements ValueCallback2<HistoryResponse>
{
    final HomePresenter presenter;

    ClassListCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(HistoryResponse result)
    {
        ObjectStore state = ObjectStore.create();
        state.put(49, result);
        presenter.handleBack(130, state, null);
        state.clear();
    }
}
