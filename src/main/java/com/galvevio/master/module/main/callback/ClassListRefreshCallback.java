/*
 * Refresh callback holding a caller-supplied KeyValueStore: a non-null, non-empty list reports
 * that store through handleBack code 59, and a null or empty list reports code 60 with no state.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

class ClassListRefreshCallback implements ValueCallback2<List<SubjectInfo>>
{
    final HomePresenter presenter;
    final KeyValueStore message;

    ClassListRefreshCallback(HomePresenter presenter, KeyValueStore message)
    {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void accept(List<SubjectInfo> result)
    {
        if (null != result && !result.isEmpty())
        {
            // The received list itself is not forwarded; only the stored message is passed on.
            presenter.handleBack(59, message, null);
        }
        else
        {
            presenter.handleBack(60, null, null);
        }
    }
}
