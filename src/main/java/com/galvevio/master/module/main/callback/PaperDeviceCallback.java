/*
 * Asynchronous success step that PaperListCallback uses when no paper record is cached. It sets
 * the fetched result as the response's selected paper, then reports the response under key 28
 * through handleBack code 62 of the outer callback's presenter.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.ObjectResponse;
import com.galvevio.master.service.net.response.PaperQueryResponse;

class PaperDeviceCallback implements ValueCallback2<ObjectResponse>
{
    final PaperListCallback outer;
    final PaperQueryResponse request;

    PaperDeviceCallback(PaperListCallback outer, PaperQueryResponse request)
    {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void accept(ObjectResponse value)
    {
        request.setSelectedPaper(value.getResult());

        ObjectStore state = ObjectStore.create();
        state.put(28, request);
        outer.presenter.handleBack(62, state, null);
        state.clear();
    }
}
