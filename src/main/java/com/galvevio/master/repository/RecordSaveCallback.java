/*
 * Relay for a ReportDetail. When a callback is present, it saves the detail in StorageManager
 * under firstKey and secondKey, then passes it on. With a null callback, the detail is neither
 * saved nor delivered.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.response.ReportDetail;
import com.galvevio.master.service.storage.StorageManager;

class RecordSaveCallback implements ValueCallback2<ReportDetail> {

    final ValueCallback2 callback;
    final String firstKey;
    final DataRepository repository;
    final String secondKey;

    RecordSaveCallback(DataRepository repository, ValueCallback2 callback, String firstKey, String secondKey) {
        this.repository = repository;
        this.callback = callback;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public void accept(ReportDetail detail) {
        if(this.callback != null){
            StorageManager.getInstance().saveReportDetail(this.firstKey, this.secondKey, detail);
            this.callback.accept(detail);
        }
    }
}
