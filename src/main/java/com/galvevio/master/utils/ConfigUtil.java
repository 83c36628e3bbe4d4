package com.galvevio.master.utils;

import com.sybelio.teacher.mobile.launcher.BuildConfig;

/**
 * The build's configuration flags: debug mode, and which server environment (test or staging) the
 * build talks to. A release build has them all off.
 */
public class ConfigUtil
{
    public static final boolean DEBUG = BuildConfig.DEBUG;
    public static boolean debugMode = BuildConfig.DEBUG;
    public static boolean isDebugMode = BuildConfig.DEBUG;
    public static boolean testEnv = false;
    public static boolean stagingEnv = false;
}
