/*
 * Handles a paper query response. On success it saves the response label through
 * setArrangePapersJson, with no key, and passes the whole response to callback; on failure it runs
 * action. The label is stored even when callback is null, and the response must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.master.service.storage.StorageManager;

class TokenStoreCallback implements ValueCallback2<PaperQueryResponse> {

    final ValueCallback2 callback;
    final Action action;
    final DataRepository repository;

    TokenStoreCallback(DataRepository repository , ValueCallback2 callback , Action action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void accept(PaperQueryResponse paperQueryResponse) {
        if(paperQueryResponse.isSuccess()){
            StorageManager.getInstance().setArrangePapersJson(paperQueryResponse.getLabel());
            if(this.callback != null){
                this.callback.accept(paperQueryResponse);
            }
        }else {
            if(this.action != null){
                this.action.run();
            }
        }
    }
}
