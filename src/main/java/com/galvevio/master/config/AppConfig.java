package com.galvevio.master.config;

import com.galvevio.master.utils.ConfigUtil;

/** The older generation's build switches: isDebug is the app's debug flag (ConfigUtil). */
public final class AppConfig {

    public static final boolean isDebug = ConfigUtil.DEBUG;

    private AppConfig() {
    }
}
