/*
 * Maps three service keys to base URLs copied from CoreConfig, so callers can read all three at
 * once as a map.
 */
package com.sybelio.middle.student.dubbing.core.config;

import java.util.HashMap;
import java.util.Map;

public class AppUrlConfig {

    public static String walkmanKey = "KEY_WALKMAN";

    public static String vestaKey = "KEY_VESTA";

    public static String zxXvtrKey = "KEY_ZX_XVTR";

    /**
     * Set once when this class initializes, after CoreConfig's static setup has run; a later
     * reassignment in CoreConfig, for example by setServerHost, does not change this field.
     */
    public static String walkmanUrl = CoreConfig.keyWalkmanUrl;

    public static String vestaUrl = CoreConfig.vestaBaseUrl;

    public static String zxXvtrUrl = CoreConfig.zxXvtrUrl;

    public static Map<String,String> getAllUrl(){
        // A new map is built on every call, so callers may change it without affecting others.
        Map<String,String> allMap = new HashMap<>();
        allMap.put(walkmanKey,walkmanUrl);
        allMap.put(vestaKey,vestaUrl);
        allMap.put(zxXvtrKey,zxXvtrUrl);
        return allMap;
    }


}
