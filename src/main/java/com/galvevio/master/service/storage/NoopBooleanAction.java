/*
 * Receives the Boolean that StorageManager.loadAsync emits and ignores it. The cast in call
 * expects each emitted value to be a Boolean.
 */
package com.galvevio.master.service.storage;

import rx.functions.Action1;

class NoopBooleanAction implements Action1 {
    final StorageManager storageManager;

    NoopBooleanAction(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    @Override
    public void call(Object o) {
        this.onResult((Boolean) o);
    }

    public void onResult(Boolean success) {
        // do nothing
    }
}
