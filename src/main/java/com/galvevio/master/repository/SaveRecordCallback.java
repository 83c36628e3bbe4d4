/*
 * Unwraps a RankingResponse with getData, stores that data under key and index through
 * StorageManager, and forwards only the data, not the whole response, to the wrapped callback.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.RankingResponse;
import com.galvevio.master.service.storage.StorageManager;

class SaveRecordCallback implements ValueCallback2<RankingResponse>
{
    final ValueCallback2 callback;
    final DataManager outer;
    final String key;
    final int index;

    SaveRecordCallback(DataManager outer, String key, int index, ValueCallback2 callback)
    {
        this.outer = outer;
        this.key = key;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void accept(RankingResponse rankingResponse)
    {
        // A null response throws here before anything is saved or delivered; getData is read
        // twice, once for storage and once for the callback.
        StorageManager.getInstance().saveRankingData(key, index, rankingResponse.getData());
        callback.accept(rankingResponse.getData());
    }
}
