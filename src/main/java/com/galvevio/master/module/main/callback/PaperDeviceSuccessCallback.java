/*
 * Asynchronous success step of PaperListLoadCallback when no paper record was cached: the fetched
 * result becomes the response's selected paper, and the response is reported under key 28 through
 * handleBack code 64.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.ObjectResponse;
import com.galvevio.master.service.net.response.PaperQueryResponse;

class PaperDeviceSuccessCallback implements ValueCallback2<ObjectResponse>
{
    final PaperListLoadCallback outer;
    final PaperQueryResponse request;

    PaperDeviceSuccessCallback(PaperListLoadCallback outer, PaperQueryResponse request)
    {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void accept(ObjectResponse value)
    {
        // The selected paper is set before handleBack, so the reported response already carries
        // it.
        request.setSelectedPaper(value.getResult());

        ObjectStore state = ObjectStore.create();
        state.put(28, request);
        outer.presenter.handleBack(64, state, null);
        state.clear();
    }
}
