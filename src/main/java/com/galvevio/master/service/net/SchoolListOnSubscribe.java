package com.galvevio.master.service.net;

import a.as;
import a.au;
import a.ba;
import a.bc;
import a.bh;

import com.galvevio.master.service.net.base.RegionListResult;

import rx.Subscriber;

class SchoolListOnSubscribe implements rx.p {

    final ApiClient api;

    SchoolListOnSubscribe(ApiClient api) {
        this.api = api;
    }

    @Override
    public void call(Object arg) {
        Subscriber subscriber = (Subscriber<? super RegionListResult>) arg;
        fetchSchools(subscriber);
    }

    public void fetchSchools(Subscriber<? super RegionListResult> subscriber) {

        // Unlike the other requests here, no user-agent interceptor, no access token and no
        // 20-second setting are applied.
        au builder = new au();
        as client = builder.a();

        // The URL is fixed and has no parameters.
        ba request = new bc().a(ApiClient.BASE_API_URL + "school/get_school_by_region_pinyin").a().b();
        try {
            bh r = client.a(request).b();
            // Exactly one terminal event follows: onNext then onCompleted, or onError carrying
            // r.b().
            if (r.c()) {
                RegionListResult rslt = new RegionListResult();
                rslt.parse(r.g().string());
                subscriber.onNext(rslt);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new Exception("response  fail. code is " + r.b()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
