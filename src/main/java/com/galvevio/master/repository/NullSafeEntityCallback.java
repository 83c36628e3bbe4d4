/*
 * Passes PaperListData to the wrapped callback if that callback is non-null and otherwise drops it
 * silently; the value itself may be null and is forwarded as is.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.PaperListData;

class NullSafeEntityCallback implements ValueCallback2<PaperListData>
{
    final ValueCallback2 callback;
    final DataManager outer;

    NullSafeEntityCallback(DataManager outer, ValueCallback2 callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void accept(PaperListData index)
    {
        if (callback != null)
        {
            callback.accept(index);
        }
    }
}
