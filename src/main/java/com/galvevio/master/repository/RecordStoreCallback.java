/*
 * Handles an archive paper query. On success it stores the response label under key through
 * setArchivePapersJson and passes the paper list to callback; on failure it runs action. The label
 * is saved even when callback is null, and the response must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.master.service.storage.StorageManager;

class RecordStoreCallback implements ValueCallback2<PaperQueryResponse> {

    final ValueCallback2 callback;
    final String key;
    final DataRepository repository;
    final Action action;

    RecordStoreCallback(DataRepository repository, String key, ValueCallback2 callback, Action action) {
        this.repository = repository;
        this.key = key;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void accept(PaperQueryResponse paperQueryResponse) {
        if (paperQueryResponse.isSuccess()) {
            StorageManager.getInstance().setArchivePapersJson(key, paperQueryResponse.getLabel());
            if (callback != null) {
                callback.accept(paperQueryResponse.getPapers());
            }
        }else {
            if(action != null){
                action.run();
            }
        }
    }
}
