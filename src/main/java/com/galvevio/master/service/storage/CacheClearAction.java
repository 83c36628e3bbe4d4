/*
 * When subscribed (from StorageManager.loadAsync, on the io scheduler), it writes the given key
 * through UserPreferences.setSchoolsJson and then emits true to NoopBooleanAction.
 */
package com.galvevio.master.service.storage;

import rx.Observable;
import rx.Subscriber;

class CacheClearAction implements Observable.OnSubscribe {
    final String key;

    final StorageManager storageManager;

    CacheClearAction(StorageManager storageManager, String key) {
        this.storageManager = storageManager;
        this.key = key;
    }

    @Override
    public void call(Object subscriber) {
        onCall((Subscriber<? super Boolean>) subscriber);
    }

    public void onCall(Subscriber<? super Boolean> subscriber) {
        // This is called from an io thread, which is why getUserPrefs is a synchronized,
        // package-visible getter.
        storageManager.getUserPrefs().setSchoolsJson(key);
        subscriber.onNext(true);
    }
}
