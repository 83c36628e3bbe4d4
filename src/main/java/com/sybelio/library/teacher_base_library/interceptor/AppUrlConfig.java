/*
 * Holds string keys and base URLs for the app's HTTP services, pairing each key with a host read
 * from MiddleTeacherConfig. getAllUrl turns the key and URL pairs into a map. A second group of
 * fields exposes the same keys and URLs under the names the API helpers read. The URL fields copy
 * MiddleTeacherConfig's values once, when this class is first initialized.
 */
package com.sybelio.library.teacher_base_library.interceptor;

import com.sybelio.config.BaseConfig;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;

import java.util.HashMap;
import java.util.Map;

public class AppUrlConfig {

    /**
     * Keys are plain labels and must stay distinct, because getAllUrl uses them as map keys and a
     * repeated key would make one URL overwrite another.
     */
    public static String privacyKey = "KEY_PRIVACY";
    public static String dubbingKey = "KEY_DUBBING";
    public static String galvevioKey = "KEY_GALVEVIO";
    public static String enZxKey = "KEY_EN_ZX";
    public static String recognizeKey = "KEY_RECOGNIZE";
    public static String dubbingActiveKey = "KEY_DUBBING_ACTIVE";
    public static String vestaKey = "KEY_VESTA";
    public static String zxNewKey = "KEY_ZX_NEW";
    public static String jxNewKey = "KEY_JX_NEW";
    public static String zyNewKey = "KEY_ZY_NEW";
    public static String zxExamNewKey = "KEY_ZXEXAM_NEW";
    public static String zxPKey = "KEY_ZX_P";
    public static String platformKey = "KEY_PLATFORM";

    public static String dubbingUrl = BaseConfig.YR_SMBLOG_SCHEME + "://" + MiddleTeacherConfig.hostWithPort;
    public static String vestaUrl = MiddleTeacherConfig.vestaHost;
    public static String zxExamNewUrl = MiddleTeacherConfig.zxexamHost;
    public static String zxNewUrl = MiddleTeacherConfig.zxUrl;
    public static String galvevioUrl = MiddleTeacherConfig.galvevioApiHost;
    /**
     * enZxUrl and zxPUrl both read zxPHost, so two keys map to the same base URL.
     */
    public static String enZxUrl = MiddleTeacherConfig.zxPHost;
    public static String jxNewUrl = MiddleTeacherConfig.jxHost;
    public static String dubbingActiveUrl = MiddleTeacherConfig.zxXvtrHost;
    public static String zyNewUrl = MiddleTeacherConfig.zyUrl;
    public static String recognizeUrl = MiddleTeacherConfig.recognizeHost;
    public static String zxPUrl = MiddleTeacherConfig.zxPHost;
    public static String platformUrl = MiddleTeacherConfig.baseHostUrl;

    /**
     * The keys and base URLs the API helpers (BaseApiHelper, the dubbing ApiHelper) create their
     * services with, under the names they read. REPORT_URL is key and base URL at once.
     */
    public static String mainKey = "KEY_MAIN";
    /**
     * getAllUrl has no entry for mainKey, uploadReboundKey or privacyKey.
     */
    public static String uploadReboundKey = "KEY_UPLOAD_REBOUND";
    public static String MAIN_URL_KEY = mainKey;
    public static String ZX_URL_KEY = zxNewKey;
    public static String PRIVACY_URL_KEY = privacyKey;
    public static String VESTA_URL_KEY = vestaKey;
    public static String VESTA_BASE_URL = vestaUrl;
    public static String DUBBING_KEY = dubbingKey;
    public static String DUBBING_ACTIVE_KEY = dubbingActiveKey;
    public static String REPORT_URL = MiddleTeacherConfig.zxUrl;
    public static String UPLOAD_REBOUND_URL_KEY = uploadReboundKey;
    public static String UPLOAD_REBOUND_BASE_URL = MiddleTeacherConfig.baseHostUrl;

    /**
     * Returns a new HashMap on each call, so callers may change it without affecting one another.
     * Values are read from the static fields at call time, so a reassigned field shows up in the
     * next map; the map holds twelve key and URL pairs.
     */
    public static Map<String, String> getAllUrl() {
        Map<String, String> urlMap = new HashMap<>();

        urlMap.put(dubbingKey, dubbingUrl);
        urlMap.put(vestaKey, vestaUrl);
        urlMap.put(zxNewKey, zxNewUrl);
        urlMap.put(galvevioKey, galvevioUrl);
        urlMap.put(enZxKey, enZxUrl);

        urlMap.put(jxNewKey, jxNewUrl);
        urlMap.put(zyNewKey, zyNewUrl);
        urlMap.put(zxExamNewKey, zxExamNewUrl);
        urlMap.put(dubbingActiveKey, dubbingActiveUrl);
        urlMap.put(dubbingActiveKey, dubbingActiveUrl);
        urlMap.put(recognizeKey, recognizeUrl);
        urlMap.put(zxPKey, zxPUrl);
        urlMap.put(platformKey, platformUrl);
        return urlMap;
    }
}
