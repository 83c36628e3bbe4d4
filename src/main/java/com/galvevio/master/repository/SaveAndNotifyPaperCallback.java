/*
 * For each RadarData result, saves it in StorageManager under key and secondKey and hands
 * saveRadarData a NotifyPaperCallback that later passes the same object to the wrapped callback.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.master.service.storage.StorageManager;

class SaveAndNotifyPaperCallback implements ValueCallback2<RadarData>
{
    final ValueCallback2 callback;
    final DataManager outer;
    final String key;
    final String secondKey;

    SaveAndNotifyPaperCallback(DataManager outer, String key, String secondKey, ValueCallback2 callback)
    {
        this.outer = outer;
        this.key = key;
        this.secondKey = secondKey;
        this.callback = callback;
    }

    @Override
    public void accept(RadarData radarData)
    {
        // The callback is not called here; delivery waits until storage runs the notify action.
        StorageManager.getInstance().saveRadarData(key, secondKey, radarData, new NotifyPaperCallback(this, radarData));
    }
}
