/*
 * Success callback that writes the ReportDetail into the caller's own KeyValueStore under key 54,
 * then dispatches that store and the fallback store through presenter.container with the request
 * code given at construction.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.service.net.response.ReportDetail;

class PaperLoadCallback implements ValueCallback2<ReportDetail>
{
    final HomePresenter presenter;
    final KeyValueStore message;
    final int requestCode;
    final KeyValueStore fallback;

    PaperLoadCallback(HomePresenter presenter, KeyValueStore message, int requestCode, KeyValueStore fallback)
    {
        this.presenter = presenter;
        this.message = message;
        this.requestCode = requestCode;
        this.fallback = fallback;
    }

    @Override
    public void accept(ReportDetail result)
    {
        // This store is not cleared here, so the added entry stays in the caller's store after
        // dispatch.
        message.put(54, result);
        presenter.container.dispatch(requestCode, message, fallback);
    }
}
