/*
 * Replaces any User-Agent header on each request with the string given at construction. ApiClient
 * adds it first in the authenticated chain, using UserAgentHolder's value at build time.
 */
package com.galvevio.master.service.net;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

/**
 * 替换请求的 User-Agent 头
 */
class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(ApiClient client, String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .removeHeader("User-Agent")
                .header("User-Agent", userAgent)
                .build()
        );
    }
}
