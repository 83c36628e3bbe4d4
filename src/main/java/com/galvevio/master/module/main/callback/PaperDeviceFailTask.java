/*
 * Failure counterpart of PaperDeviceCallback: when the paper-record fetch fails, the original
 * response is still reported under key 28 through handleBack code 62, with no selected paper set
 * here.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.PaperQueryResponse;

class PaperDeviceFailTask implements Action
{
    final PaperListCallback outer;
    final PaperQueryResponse request;

    PaperDeviceFailTask(PaperListCallback outer, PaperQueryResponse request)
    {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void run()
    {
        ObjectStore state = ObjectStore.create();
        state.put(28, request);
        outer.presenter.handleBack(62, state, null);
        state.clear();
    }
}
