/*
 * Reads the stored schools JSON from UserPreferences on the io scheduler for
 * StorageManager.loadRegions. It emits one RegionListResult and completes; UserInfoSubscriber then
 * turns that result into a region list.
 */
package com.galvevio.master.service.storage;

import android.text.TextUtils;

import com.galvevio.master.service.net.base.RegionListResult;

import rx.Observable;
import rx.Subscriber;

class UserInfoLoadAction implements Observable.OnSubscribe {

    final StorageManager storageManager;

    UserInfoLoadAction(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    @Override
    public void call(Object subscriber) {
        loadInfo((Subscriber<? super RegionListResult>) subscriber);
    }

    public void loadInfo(Subscriber<? super RegionListResult> subscriber) {
        String json = storageManager.getUserPrefs().getSchoolsJson();

        RegionListResult info = new RegionListResult();

        // With no stored JSON, the result is emitted without parsing, so the caller receives
        // whatever a fresh RegionListResult reports.
        if (!TextUtils.isEmpty(json)) {
            info.parse(json);
        }

        subscriber.onNext(info);
        subscriber.onCompleted();
    }
}
