/*
 * Forwards RadarData to the wrapped callback only when one was supplied, so a null callback makes
 * delivery a no-op instead of an exception.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.RadarData;

class NullSafeCallback implements ValueCallback2<RadarData>
{
    final ValueCallback2 callback;
    final DataManager outer;

    NullSafeCallback(DataManager outer, ValueCallback2 callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void accept(RadarData radarData)
    {
        if (callback != null)
        {
            callback.accept(radarData);
        }
    }
}
