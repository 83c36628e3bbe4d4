/*
 * Appends an access_token query parameter, holding the token given at construction, to every
 * request URL and passes the rebuilt request on. ApiClient adds it as the last interceptor of the
 * authenticated client.
 */
package com.galvevio.master.service.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 为请求地址附加 access_token 参数
 */
class AccessTokenInterceptor implements Interceptor {

    final String accessToken;

    AccessTokenInterceptor(ApiClient client, String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // addQueryParameter appends rather than replaces, so a URL that already has access_token
        // ends up with two.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("access_token", accessToken)
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
