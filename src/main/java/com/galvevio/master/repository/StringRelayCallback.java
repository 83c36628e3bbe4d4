/*
 * Forwards each string to the callback unchanged; the callback must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;

class StringRelayCallback implements ValueCallback2<String> {

    final ValueCallback2 callback;
    final DataRepository repository;

    StringRelayCallback(DataRepository repository , ValueCallback2 callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(String s) {
        this.callback.accept(s);
    }
}
