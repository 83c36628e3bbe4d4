/*
 * Relay for a MasteryRank. It keeps the rank in the repository's masteryRank field, saves it under
 * type and label, then forwards all three values to the callback, which must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.response.MasteryRank;

class ModelDataCallback implements TriCallback<String, String, MasteryRank> {

    final TriCallback callback;
    final DataRepository repository;

    ModelDataCallback(DataRepository repository, TriCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(String type, String label, MasteryRank masteryRank) {
        this.repository.masteryRank = masteryRank;
        this.repository.saveRank(type, label, masteryRank);
        this.callback.accept(type, label, masteryRank);
    }
}
