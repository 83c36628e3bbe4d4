/*
 * Performs one blocking GET on subscribe to config/getDemoConfig under ConstDef.apiV1BaseUrl, with
 * apiName and args as query parameters, and emits the response body as text. A 2xx response yields
 * onNext followed by onCompleted. Any other status closes the body and signals onError naming the
 * code. An exception during the call or the body read is printed and then passed to onError.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.utils.ConstDef;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

class NetService$38 implements Observable.OnSubscribe<String> {
    final NetService netService;
    final String apiName;
    final String args;

    NetService$38(NetService service, String apiName, String args) {
        this.netService = service;
        this.apiName = apiName;
        this.args = args;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        // A new client is built from the service's base builder on every subscribe. Because
        // execute blocks, the request runs on whichever thread subscribes.
        OkHttpClient client = this.netService.getBaseOkHttpClientBuilder().build();
        String baseUrl = new StringBuilder().append(ConstDef.apiV1BaseUrl).append("config/getDemoConfig").toString();
        // The URL is built outside the try, so a failure here is thrown from call rather than
        // reported through onError. addQueryParameter encodes both values.
        Request request = new Request.Builder().url(HttpUrl.parse(baseUrl).newBuilder().addQueryParameter("apiName", this.apiName).addQueryParameter("args", this.args).build()).get().build();
        try {
            Response response = client.newCall(request).execute();
            if(response.isSuccessful()) {
                subscriber.onNext(response.body().string());
                subscriber.onCompleted();
            }
            else {
                // The body is closed explicitly because string() is never called on this path.
                response.body().close();
                subscriber.onError(new Exception(new StringBuilder().append("response  fail. code is ").append(response.code()).toString()));
            }

            return;
        }
        catch(Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
            return;
        }
    }
}
