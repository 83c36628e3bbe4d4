/*
 * Counterpart of PaperListCallback: it reports through handleBack code 64 instead of 62, and it
 * hands asynchronous fetches to PaperDeviceSuccessCallback and PaperDeviceFallbackTask. Each path
 * puts the response under key 28 and clears the store after the call.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.DataRepository;
import com.galvevio.master.service.net.base.ObjectResponse;
import com.galvevio.master.service.net.response.PaperQueryResponse;

class PaperListLoadCallback implements ValueCallback2<PaperQueryResponse>
{
    final HomePresenter presenter;

    PaperListLoadCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(PaperQueryResponse value)
    {
        // Below 10 papers, a selected paper is attached first. Example: 4 papers with a cached
        // record are reported at once with the selection set, and 4 papers without one wait for
        // the fetch.
        if (value.getPapers().size() < 10)
        {
            ObjectResponse cached = DataRepository.getInstance().getPaperRecord();

            if (cached == null)
            {
                PaperDeviceSuccessCallback s = new PaperDeviceSuccessCallback(this, value);
                PaperDeviceFallbackTask f = new PaperDeviceFallbackTask(this, value);
                // Nothing is reported here; one of the two handlers issues the report when the
                // fetch completes.
                DataRepository.getInstance().fetchPaperRecord(s, f);
            }
            else
            {
                value.setSelectedPaper(cached.getResult());

                ObjectStore state = ObjectStore.create();
                state.put(28, value);
                presenter.handleBack(64, state, null);
                state.clear();
            }
        }
        else
        {
            ObjectStore state = ObjectStore.create();
            state.put(28, value);
            presenter.handleBack(64, state, null);
            state.clear();
        }
    }
}
