/*
 * Relays a pair of strings unchanged to a raw BiCallback held with a DataManager; no storage and
 * no null check happen on the way.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.BiCallback;

class ForwardStringPairCallback implements BiCallback<String, String>
{
    final BiCallback callback;
    final DataManager outer;

    ForwardStringPairCallback(DataManager outer, BiCallback callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void accept(String a, String b)
    {
        callback.accept(a, b);
    }
}
