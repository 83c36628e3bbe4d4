/*
 * On the main thread, passes the regions of the emitted RegionListResult to a ValueCallback2, or
 * null when the load fails. The callback is used without a null check, which is why loadRegions
 * returns early for a null callback before building this subscriber.
 */
package com.galvevio.master.service.storage;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.RegionListResult;

import rx.Subscriber;

class UserInfoSubscriber extends Subscriber<RegionListResult> {

    final StorageManager storageManager;
    final ValueCallback2 callback;

    UserInfoSubscriber(StorageManager storageManager, ValueCallback2 callback) {
        this.storageManager = storageManager;
        this.callback = callback;
    }

    /**
     * The regions were already delivered in onNext, so completion needs no action.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        callback.accept(null);
    }

    @Override
    public void onNext(RegionListResult schoolInfo) {
        callback.accept(schoolInfo.getRegions());
    }
}
