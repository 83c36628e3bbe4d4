package com.galvevio.base.update;

import a.as;
import a.ba;
import a.bc;
import a.bh;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import rx.ad;
import rx.p;

class UpdateFetcher implements p {

    final UpdateStore store;

    UpdateFetcher(UpdateStore store) {
        this.store = store;
    }

    @Override
    public void call(Object o) {
        requestVersion((ad<? super VersionInfo>) o);
    }

    public void requestVersion(ad<? super VersionInfo> subscriber) {
        as client = new as();
        String url = store.url;
        ba request = new bc().a(url).b();
        try {
            bh response = client.a(request).b();

            VersionInfo versionInfo = null;
            if (response.c()) {
                String result = response.g().string();
                Gson gson = new Gson();
                try {
                    UpdateResponse updateResponse = gson.fromJson(result, UpdateResponse.class);
                    versionInfo = updateResponse != null ? updateResponse.getData() : null;

                } catch (JsonSyntaxException e) {
                    // 解析失败时按没有版本信息处理
                }
            }

            if (versionInfo != null) {
                subscriber.a(versionInfo);
                subscriber.a();
            } else {
                subscriber.a(new Exception(""));
            }

        } catch (IOException e) {
            e.printStackTrace();
            subscriber.a(new Exception(""));
        }
    }
}
