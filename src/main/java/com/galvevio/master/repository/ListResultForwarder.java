/*
 * Relay for a single Paper. When a callback is present, it saves the paper under its key through
 * the repository and then forwards both values. With a null callback, nothing is saved either.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.net.response.Paper;

class ListResultForwarder implements BiCallback<String, Paper> {

    final BiCallback callback;
    final DataRepository repository;

    ListResultForwarder(DataRepository repository , BiCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(String key, Paper paper) {
        if(this.callback != null){
            this.repository.savePaper(key, paper);
            this.callback.accept(key, paper);
        }
    }
}
