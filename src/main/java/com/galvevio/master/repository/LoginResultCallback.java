/*
 * Splits a paper query response by isSuccess. On success it passes the paper list, not the whole
 * response, to callback; on failure it runs action. A null target is skipped, but the response
 * itself must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.response.PaperQueryResponse;

class LoginResultCallback implements ValueCallback2<PaperQueryResponse> {

    final ValueCallback2 callback;
    final Action action;
    final DataRepository repository;

    LoginResultCallback(DataRepository repository , ValueCallback2 callback , Action action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void accept(PaperQueryResponse paperQueryResponse) {
        if(paperQueryResponse.isSuccess()){
            if(callback != null){
                callback.accept(paperQueryResponse.getPapers());
            }
        }else {
            if(action != null){
                action.run();
            }
        }
    }
}
