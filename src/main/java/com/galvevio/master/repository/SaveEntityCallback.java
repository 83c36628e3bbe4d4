/*
 * Saves each PaperListData under its key through StorageManager.savePaperList, passing a
 * NotifyEntityCallback so the wrapped callback gets the entity only when storage runs that action.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.storage.StorageManager;

class SaveEntityCallback implements ValueCallback2<PaperListData>
{
    final ValueCallback2 callback;
    final DataManager outer;
    final String key;

    SaveEntityCallback(DataManager outer, String key, ValueCallback2 callback)
    {
        this.outer = outer;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void accept(PaperListData entity)
    {
        // Nothing is delivered directly from here.
        StorageManager.getInstance().savePaperList(key, entity, new NotifyEntityCallback(this, entity));
    }
}
