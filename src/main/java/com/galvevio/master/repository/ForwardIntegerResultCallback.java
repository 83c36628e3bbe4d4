/*
 * Passes a key, an index and YearPaperData first to the DataManager's storeCount and then to the
 * wrapped TriCallback, with the same three values.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.analysis.YearPaperData;

class ForwardIntegerResultCallback implements TriCallback<String, Integer, YearPaperData>
{
    final TriCallback callback;
    final DataManager outer;

    ForwardIntegerResultCallback(DataManager outer, TriCallback callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void accept(String key, Integer index, YearPaperData value)
    {
        // Runs first; if it throws, the callback is never reached.
        outer.storeCount(key, index, value);
        callback.accept(key, index, value);
    }
}
