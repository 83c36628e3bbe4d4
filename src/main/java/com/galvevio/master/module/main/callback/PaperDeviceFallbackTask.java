/*
 * Failure counterpart of PaperDeviceSuccessCallback for PaperListLoadCallback: the response is
 * still reported under key 28 through handleBack code 64, with no selected paper set here.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.PaperQueryResponse;

class PaperDeviceFallbackTask implements Action
{
    final PaperListLoadCallback outer;
    final PaperQueryResponse request;

    PaperDeviceFallbackTask(PaperListLoadCallback outer, PaperQueryResponse request)
    {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void run()
    {
        ObjectStore state = ObjectStore.create();
        state.put(28, request);
        outer.presenter.handleBack(64, state, null);
        state.clear();
    }
}
