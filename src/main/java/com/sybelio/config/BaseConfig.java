package com.sybelio.config;

/**
 * Constants the base libraries share.
 */
public class BaseConfig {

    /** The scheme of the app's web and API addresses. */
    public static String YR_SMBLOG_SCHEME = "https";
}
