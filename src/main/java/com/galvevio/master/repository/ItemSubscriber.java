/*
 * Subscriber end of queryItems. It passes each non-null search result to the callback and ignores
 * null results, completion and errors, so a failed search produces no callback.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SchoolItem;

import rx.Subscriber;

class ItemSubscriber extends Subscriber<SchoolItem> {

    final ValueCallback2 callback;
    final AccountManager manager;

    ItemSubscriber(AccountManager manager, ValueCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(SchoolItem schoolItem) {
        if (schoolItem != null) {
            this.callback.accept(schoolItem);
        }
    }
}
