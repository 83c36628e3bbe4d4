/*
 * Hands two strings and MasteryData to the DataManager's storePages, then forwards the same three
 * values to the wrapped TriCallback.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.analysis.MasteryData;

class ForwardPaperCallback implements TriCallback<String, String, MasteryData>
{
    final TriCallback callback;
    final DataManager outer;

    ForwardPaperCallback(DataManager outer, TriCallback callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void accept(String a, String b, MasteryData value)
    {
        // Because storing comes before forwarding, an exception here skips the callback.
        outer.storePages(a, b, value);
        callback.accept(a, b, value);
    }
}
