package com.sybelio.library.teacher_base_library.config;

import android.net.Uri;

import com.sybelio.config.BaseConfig;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The teacher app's servers and switches, read from assets/config.properties (the same file the
 * dubbing module's CoreConfig reads). Hosts without a scheme are joined with YR_SMBLOG_SCHEME.
 * The fields derived from the hosts are rebuilt by setServerHost; classes that copy them when they
 * initialize (AppUrlConfig, CommonConstantData) keep the first values.
 */
public class MiddleTeacherConfig extends BaseConfig {

    // app内部名称, sent as app_key with every request
    public static final String appName = "17JuniorTea";

    /**
     * The client name: ToolUtil sends it as app_key when it signs the session and as client_name
     * in the default parameters of web pages, as the requests send appName.
     */
    public static final String a = appName;

    /**
     * The key that names this app to the privacy-update service (PrivacyUpdateModel). The key is
     * not part of this source: empty, the service answers no update.
     */
    public static final String APP_KEY = "";

    /**
     * The key the paper recognition service (RecognizeEntity.appkey) is called with. Not part of
     * this source: empty, recognition is refused.
     */
    public static final String appKey = "";

    /**
     * The recognition key PaperOperate passes where TakePictureForNumActivity passes appKey.
     */
    public static final String b = appKey;

    /**
     * Sentry DSNs of debuggable and release builds. Empty: Sentry starts disabled.
     */
    public static final String sentryDsnDebug = "";

    public static final String sentryDsnRelease = "";

    /**
     * Set by MyApplication once Umeng has been initialized, so it is initialized once a process.
     */
    public static boolean featureEnabled = false;

    /**
     * The status bar height in pixels, measured by the first MyBaseFragmentActivity (0 until
     * then); screens give their status bar placeholders this height.
     */
    public static int pendingRequestCount = 0;

    /**
     * A height in pixels for the home page title bar's placeholder; 0 keeps the layout's height.
     * Nothing assigns it.
     */
    public static int addViewHeight = 0;

    /**
     * The saved server index when none has been chosen.
     */
    public static final int invalidValue = -1;

    /**
     * Index of the custom address (TeacherSetAddressActivity), the last entry of servers_setting.
     */
    public static final int customServer = 5;

    /**
     * The environments setServerHost(0..4) picks, in the order of servers_setting; each reads its
     * hosts from config.properties under its name as a prefix ("test.host"), a key missing there
     * from the plain key. "local" is the file's plain keys with the file's serverType.
     */
    private static final String[] environments = {"prod", "test", "staging", "dev", "local"};

    private static final String[] environmentTypes = {"prod", "test", "staging", "test", null};

    // Hosts, as read from config.properties. The defaults (this machine) stay only if the file
    // cannot be read.
    private static String host = "localhost";

    public static String port = "";

    /**
     * The API host with its port, as authority: "localhost" or "localhost:8080".
     */
    public static String hostWithPort = host;

    /**
     * The API host as URL with a trailing slash: "https://localhost/".
     */
    public static String baseHostUrl = YR_SMBLOG_SCHEME + "://" + hostWithPort + "/";

    /**
     * The API host as URL without the slash; ToolUtil makes the web pages' domain from it (api →
     * www), and the customer service pages are reached on it.
     */
    public static String S0 = YR_SMBLOG_SCHEME + "://" + hostWithPort;

    /**
     * The API host of the QR login and of the main service (authority).
     */
    public static String API_HOST = hostWithPort;

    public static String MAIN_HOST = hostWithPort;

    /**
     * The web site (agreements, help pages, customer service), as URL without trailing slash.
     */
    public static String wwwHost = "https://localhost";

    /**
     * wwwHost's authority: the host ToolUtil gives a web address that has none.
     */
    public static String R0 = "localhost";

    // The web site's pages: user agreement and privacy policy (+ CommonConstantData's paths)
    public static String BASE_URL = wwwHost;

    public static String PROTOCOL_BASE_URL = wwwHost;

    public static String WEB_BASE_URL = wwwHost;

    /**
     * Path of the web login page on WEB_BASE_URL.
     */
    public static String WEB_LOGIN_PATH = "";

    /**
     * The web page of the other (temporary marking account) login.
     */
    public static String OTHER_LOGIN_URL = "";

    /**
     * Base URL of the privacy-update service.
     */
    public static String PRIVACY_UPDATE_BASE_URL = S0;

    public static String seApiHost = "https://localhost";

    public static String vestaHost = "https://localhost";

    /**
     * The zx service, new generation (ZX_BASE_URL is its base URL for ZxService).
     */
    public static String zxUrl = "https://localhost";

    public static String ZX_BASE_URL = zxUrl;

    public static String zxPHost = "https://localhost";

    public static String zxexamHost = "https://localhost";

    public static String zxStudentHost = "https://localhost";

    public static String zxXvtrHost = "https://localhost";

    /**
     * Authority of the newer homework API (the YQZY request types after TEACHER_API_NEW_GAP_LINE);
     * zyUrl is it as URL.
     */
    public static String zyDomain = "localhost";

    public static String zyUrl = "https://localhost";

    /**
     * Authority of the word plan (word book) API, config key zxwbHost.
     */
    public static String M0 = "localhost";

    public static String recognizeHost = "https://localhost";

    public static String galvevioApiHost = "https://localhost";

    public static String platformHost = "https://localhost";

    public static String jxHost = "https://localhost";

    public static String staticHost = "https://localhost";

    public static String zystaticHost = "https://localhost";

    public static String sszHost = "https://localhost";

    /**
     * The Math side's dispatch file, which names its API host and web site (ConstDef.OSS_CONFIG_URL).
     */
    public static String sszDispatchUrl = "https://localhost/dispatch/prod2.json";

    /**
     * The analytics server; SensorsDataAPIManager appends the project ("default"/"production").
     */
    public static String sensorsDataUrlPrefix = "";

    /**
     * The OSS endpoint (c) and bucket (d) of uploaded paper photos: an object is at
     * "https://" + d + "." + c + "/" + key.
     */
    public static String c = "localhost";

    public static String d = "";

    // Web pages the visitor's home and personal tabs open through ToolUtil.linkUrlHostIsRouter
    public static String eyeStrategySchemeUrl = "";

    public static String copyrightSchemeUrl = "";

    public static String helpListSchemeUrl = "";

    public static String yktSchemeUrl = "";

    /**
     * The address linkUrlHostIsRouter checks the visitor mode for: the ykt page, which visitors
     * open without logging in.
     */
    public static String w1 = yktSchemeUrl;

    /**
     * "prod", "test" or "staging": the is…Env methods compare against these.
     */
    public static String serverType = "prod";

    /**
     * The environment config.properties names; ToolUtil.judgeType answers it when no server has
     * been chosen.
     */
    public static String U0 = serverType;

    public static boolean logSwitch = false;

    /**
     * From envSwitch: shows the server switch and honours the saved server index.
     */
    public static boolean debugMode = false;

    private static Properties properties = new Properties();

    // 从 assets 中的 config.properties 读取环境配置
    static {
        try {
            InputStream stream = ContextProvider.getApplicationContext().getAssets().open("config.properties");
            properties.load(stream);
            stream.close();
            serverType = properties.getProperty("serverType").trim();
            U0 = serverType;
            logSwitch = Boolean.parseBoolean(properties.getProperty("logSwitch").trim());
            debugMode = Boolean.parseBoolean(properties.getProperty("envSwitch").trim());
            c = properties.getProperty("ossEndpoint").trim();
            d = properties.getProperty("ossBucket").trim();
            sensorsDataUrlPrefix = properties.getProperty("sensorsDataUrl").trim();
            eyeStrategySchemeUrl = properties.getProperty("eyeStrategyUrl").trim();
            copyrightSchemeUrl = properties.getProperty("copyrightUrl").trim();
            helpListSchemeUrl = properties.getProperty("helpListUrl").trim();
            yktSchemeUrl = properties.getProperty("yktUrl").trim();
            w1 = yktSchemeUrl;
            if (debugMode) {
                // The saved index wins; with none, serverType picks prod 0, staging 2, else test 1.
                int savedServer = SharedPreferencesManager.getInt("shared_preferences_set", "setting_server", invalidValue);
                if (savedServer == invalidValue) {
                    savedServer = Utils.isStringEquals(serverType, "prod") ? 0
                            : Utils.isStringEquals(serverType, "staging") ? 2 : 1;
                }
                setServerHost(savedServer);
            } else {
                readHosts("");
                buildUrls();
            }
        } catch (IOException e) {
            // Every field keeps its default (this machine), debugMode stays false.
            e.printStackTrace();
        }
    }

    /**
     * Reads the hosts under the prefix ("" for the plain keys); a key missing under the prefix is
     * read without it.
     */
    private static void readHosts(String prefix) {
        host = get(prefix, "host");
        port = get(prefix, "port");
        // An explicit port 80 is dropped.
        if (Utils.isStringEquals(port, "80")) {
            port = "";
        }
        wwwHost = get(prefix, "mainHost");
        seApiHost = YR_SMBLOG_SCHEME + "://" + get(prefix, "zxHost");
        vestaHost = YR_SMBLOG_SCHEME + "://" + get(prefix, "zxHostVesta");
        zxUrl = YR_SMBLOG_SCHEME + "://" + get(prefix, "zxHostNew");
        M0 = get(prefix, "zxwbHost");
        zxXvtrHost = get(prefix, "zxXvtrHost");
        zxPHost = get(prefix, "zxPHost");
        zxexamHost = get(prefix, "zxexamHost");
        zxStudentHost = get(prefix, "zxStudentHost");
        zyDomain = get(prefix, "zyDomain");
        recognizeHost = get(prefix, "recognizeHost");
        galvevioApiHost = get(prefix, "galvevioApiHost");
        platformHost = get(prefix, "platformHost");
        jxHost = get(prefix, "jxHost");
        staticHost = get(prefix, "staticHost");
        zystaticHost = get(prefix, "zystaticHost");
        sszHost = get(prefix, "sszHost");
        sszDispatchUrl = get(prefix, "sszDispatchUrl");
        WEB_LOGIN_PATH = get(prefix, "webLoginPath");
        OTHER_LOGIN_URL = get(prefix, "otherLoginUrl");
    }

    private static String get(String prefix, String key) {
        String value = properties.getProperty(prefix + key);
        if (value == null) {
            value = properties.getProperty(key);
        }
        return value.trim();
    }

    /**
     * Rebuilds the addresses made from the hosts.
     */
    private static void buildUrls() {
        hostWithPort = port.length() == 0 ? host : host + ":" + port;
        baseHostUrl = YR_SMBLOG_SCHEME + "://" + hostWithPort + "/";
        S0 = YR_SMBLOG_SCHEME + "://" + hostWithPort;
        API_HOST = hostWithPort;
        MAIN_HOST = hostWithPort;
        PRIVACY_UPDATE_BASE_URL = S0;
        String wwwAuthority = Uri.parse(wwwHost).getAuthority();
        R0 = wwwAuthority != null ? wwwAuthority : wwwHost;
        BASE_URL = wwwHost;
        PROTOCOL_BASE_URL = wwwHost;
        WEB_BASE_URL = wwwHost;
        ZX_BASE_URL = zxUrl;
        zyUrl = YR_SMBLOG_SCHEME + "://" + zyDomain;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isProdEnv() {
        return Utils.isStringEquals(serverType, "prod");
    }

    public static boolean isStagingEnv() {
        return Utils.isStringEquals(serverType, "staging");
    }

    public static boolean isTestEnv() {
        return Utils.isStringEquals(serverType, "test");
    }

    /**
     * 0 prod, 1 test, 2 staging, 3 dev, 4 the file's own hosts (see environments), 5 the test
     * hosts with the address saved under "middle_network_address" as API host. The index is saved
     * under "setting_server"; another index is saved but changes nothing.
     */
    public static void setServerHost(int server) {
        SharedPreferencesManager.putInt("shared_preferences_set", "setting_server", server);
        if (server >= 0 && server < environments.length) {
            readHosts(environments[server] + ".");
            serverType = environmentTypes[server] != null ? environmentTypes[server] : U0;
        } else if (server == customServer) {
            readHosts("test.");
            // The saved address may carry its port ("192.168.1.2:8080").
            host = SharedPreferencesManager.getString("shared_preferences_set", "middle_network_address", host);
            port = "";
            serverType = "test";
        } else {
            return;
        }
        buildUrls();
    }
}
