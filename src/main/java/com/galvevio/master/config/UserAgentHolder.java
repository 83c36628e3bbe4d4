package com.galvevio.master.config;

import com.galvevio.master.utils.AppUtil;
import com.sybelio.utils.ContextProvider;

/**
 * The User-Agent the older requests (ApiClient and its OnSubscribes) send: the app's own, the
 * web view's agent with the app's name and version (AppUtil).
 */
public final class UserAgentHolder {

    private UserAgentHolder() {
    }

    public static String getUserAgent() {
        return AppUtil.getUserAgent(ContextProvider.getApplicationContext());
    }
}
