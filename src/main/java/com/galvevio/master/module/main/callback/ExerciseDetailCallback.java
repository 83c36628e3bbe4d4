/*
 * Completes a pending dispatch once RankingData arrives: the data is added to a payload supplied
 * at construction, and the request code, payload and callback go to the presenter's container.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.service.net.analysis.RankingData;

class ExerciseDetailCallback implements ValueCallback2<RankingData> {

    final HomePresenter presenter;
    final KeyValueStore payload;
    final int requestCode;
    final KeyValueStore callback;

    ExerciseDetailCallback(HomePresenter presenter, KeyValueStore payload, int requestCode, KeyValueStore callback) {
        this.presenter = presenter;
        this.payload = payload;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void accept(RankingData rankingData) {
        // Key 50 is written into the caller's own store, so that store is changed rather than
        // copied.
        payload.put(50, rankingData);
        presenter.container.dispatch(requestCode, payload, callback);
    }
}
