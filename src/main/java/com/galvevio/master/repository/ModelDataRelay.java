/*
 * Relay for ReportData. It saves the data under type and label through the repository without
 * keeping it in a field, then forwards all three values to the callback, which must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.response.ReportData;

class ModelDataRelay implements TriCallback<String, String, ReportData> {

    final TriCallback callback;
    final DataRepository repository;

    ModelDataRelay(DataRepository repository, TriCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(String type, String label, ReportData reportData) {
        this.repository.saveReport(type, label, reportData);
        this.callback.accept(type, label, reportData);
    }
}
