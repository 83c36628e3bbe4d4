/*
 * Forwards each string unchanged to the callback when one is set. When the callback is null, the
 * string is dropped.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;

class StringResultForwarder implements ValueCallback2<String> {

    final ValueCallback2 callback;
    final DataRepository repository;

    StringResultForwarder(DataRepository repository , ValueCallback2 callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(String s) {
        if(this.callback != null){
            this.callback.accept(s);
        }
    }
}
