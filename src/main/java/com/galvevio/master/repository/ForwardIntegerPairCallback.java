/*
 * Forwards a String and Integer pair unchanged to a raw BiCallback, so the target's parameter
 * types are not checked at compile time.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.BiCallback;

class ForwardIntegerPairCallback implements BiCallback<String, Integer>
{
    final BiCallback callback;
    final DataManager outer;

    ForwardIntegerPairCallback(DataManager outer, BiCallback callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void accept(String a, Integer b)
    {
        callback.accept(a, b);
    }
}
