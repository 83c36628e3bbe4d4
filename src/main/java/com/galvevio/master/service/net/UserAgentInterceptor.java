package com.galvevio.master.service.net;

import a.bh;

import java.io.IOException;

/**
 * 替换请求的 User-Agent 头
 */
class UserAgentInterceptor implements a.am {

    /**
     * Fixed at construction. ApiClient reads it once, when it builds the authenticated client.
     */
    private final String userAgent;

    public UserAgentInterceptor(ApiClient client, String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public bh a(a.an chain) throws IOException {
        // The header name is passed alone first and then with the stored value.
        return chain.a(chain.a().e()
                .b("User-Agent")
                .b("User-Agent", userAgent)
                .b()
        );
    }
}
