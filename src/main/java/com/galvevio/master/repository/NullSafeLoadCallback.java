/*
 * Forwards GroupData to the held callback when that callback exists; with a null callback the
 * result is discarded without error.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.GroupData;

class NullSafeLoadCallback implements ValueCallback2<GroupData>
{
    final ValueCallback2 callback;
    final DataManager outer;

    NullSafeLoadCallback(DataManager outer, ValueCallback2 callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void accept(GroupData load)
    {
        if (callback != null)
        {
            callback.accept(load);
        }
    }
}
