package com.galvevio.master.service.net;

import a.ba;
import a.bh;

import java.io.IOException;

/**
 * 为请求地址附加 access_token 参数
 */
class AccessTokenInterceptor implements a.am {

    /**
     * Captured once at construction. A later login only takes effect after ApiClient.resetClients
     * forces a new instance.
     */
    final String accessToken;

    AccessTokenInterceptor(ApiClient client, String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public bh a(a.an chain) throws IOException {
        ba request = chain.a();
        // The token is added as the access_token query parameter on every request that passes
        // through this interceptor.
        a.ai url = request.a().o()
                .a("access_token", accessToken)
                .c();
        bh response = chain.a(request.e().a(url).b());
        return response;
    }
}
