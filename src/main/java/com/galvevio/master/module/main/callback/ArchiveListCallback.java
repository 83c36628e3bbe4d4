/*
 * Success callback that passes the received paper list unchanged to the presenter's updatePapers;
 * ArchiveFailTask calls the same method with null on failure.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.response.Paper;

import java.util.List;

class ArchiveListCallback implements ValueCallback2<List<Paper>>
{
    final HomePresenter presenter;

    ArchiveListCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Paper> value)
    {
        presenter.updatePapers(value);
    }
}
