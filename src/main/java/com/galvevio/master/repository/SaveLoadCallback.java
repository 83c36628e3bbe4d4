/*
 * Writes each GroupData to StorageManager under the key fixed at construction, then relies on the
 * NotifyLoadCallback handed to saveGroupData to deliver it; accept itself never calls the wrapped
 * callback.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.storage.StorageManager;

class SaveLoadCallback implements ValueCallback2<GroupData>
{
    final ValueCallback2 callback;
    final DataManager outer;
    final String key;

    SaveLoadCallback(DataManager outer, String key, ValueCallback2 callback)
    {
        this.outer = outer;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void accept(GroupData load)
    {
        StorageManager.getInstance().saveGroupData(key, load, new NotifyLoadCallback(this, load));
    }
}
