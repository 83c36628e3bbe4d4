/*
 * Relay for a ScoreSummary. It keeps the summary in the repository's scoreSummary field, saves it
 * under type and label, then forwards all three values to the callback, which must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.response.ScoreSummary;

class ModelDataForwarder implements TriCallback<String, String, ScoreSummary> {

    final TriCallback callback;
    final DataRepository repository;

    ModelDataForwarder(DataRepository repository, TriCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(String type, String label, ScoreSummary summary) {
        this.repository.scoreSummary = summary;
        this.repository.saveSummary(type, label, summary);
        this.callback.accept(type, label, summary);
    }
}
