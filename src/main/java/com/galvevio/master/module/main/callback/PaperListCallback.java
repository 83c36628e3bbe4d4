/*
 * Success callback for the paper list; every path reports the response under key 28 through
 * handleBack code 62. With 10 or more papers it reports at once. With fewer, it first attaches a
 * selected paper from DataRepository's cached record; when none is cached, it starts a fetch and
 * leaves the report to PaperDeviceCallback or PaperDeviceFailTask.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.DataRepository;
import com.galvevio.master.service.net.base.ObjectResponse;
import com.galvevio.master.service.net.response.PaperQueryResponse;

class PaperListCallback implements ValueCallback2<PaperQueryResponse>
{
    final HomePresenter presenter;

    PaperListCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(PaperQueryResponse value)
    {
        // getPapers() must be non-null. Example: 3 papers with no cached record start a fetch,
        // while 12 papers skip the record lookup entirely.
        if (value.getPapers().size() < 10)
        {
            ObjectResponse cached = DataRepository.getInstance().getPaperRecord();

            if (cached == null)
            {
                PaperDeviceCallback callback = new PaperDeviceCallback(this, value);
                PaperDeviceFailTask failTask = new PaperDeviceFailTask(this, value);
                // Nothing is reported here; one of the two handlers passed in reports when the
                // fetch ends.
                DataRepository.getInstance().fetchPaperRecord(callback, failTask);
            }
            else
            {
                value.setSelectedPaper(cached.getResult());

                ObjectStore state = ObjectStore.create();
                state.put(28, value);
                presenter.handleBack(62, state, null);
                state.clear();
            }
        }
        else
        {
            ObjectStore state = ObjectStore.create();
            state.put(28, value);
            presenter.handleBack(62, state, null);
            state.clear();
        }
    }
}
