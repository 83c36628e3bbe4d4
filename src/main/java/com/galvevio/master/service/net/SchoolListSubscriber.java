package com.galvevio.master.service.net;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.net.base.RegionListResult;

import rx.Subscriber;

/**
 * Delivers the school list to one two-argument listener, passing the parsed regions with the raw
 * JSON on success, or null for both on any failure.
 */
class SchoolListSubscriber extends Subscriber<RegionListResult> {

    final ApiClient api;
    final BiCallback listener;

    SchoolListSubscriber(ApiClient api, BiCallback listener) {
        this.api = api;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Callers detect failure by checking for null arguments, since there is no separate
        // failure path.
        if (listener != null) listener.accept(null, null);
    }

    @Override
    public void onNext(RegionListResult result) {
        if(listener != null){
            // A null or unsuccessful result reaches the listener as (null, null), the same as a
            // transport error.
            if(result != null && result.isSuccess() )
                listener.accept(result.getRegions(), result.getRawJson());
            else
                listener.accept(null, null);
        }
    }
}
