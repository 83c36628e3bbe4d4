/*
 * Holds the app's identity constants, the preference key names, and the mutable static hosts and
 * base URLs that network code reads. Field initializers run first. Then the static block at the
 * end loads assets/config.properties and overwrites the defaults. In debug mode it chooses an
 * environment index and passes it to setServerHost; otherwise it rebuilds the URLs from the file's
 * values. The derived fields, such as hostWithPort and baseUrl, are plain concatenations. Any
 * change to a host, a port or the inherited YR_SMBLOG_SCHEME must therefore be followed by
 * rebuilding them, as setServerHost, changeScheme and the static block do.
 */
package com.sybelio.middle.student.dubbing.core.config;

import com.sybelio.config.BaseConfig;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Extends BaseConfig, from which the unqualified, reassignable YR_SMBLOG_SCHEME used in every URL
 * below is inherited.
 */
public class CoreConfig extends BaseConfig {

    // 应用标识
    public static final String appIdentifier = "app_17juniorstu_android";

    // app内部名称
    public static final String appName = "17JuniorStu";

    public static final String appPrefix = "17JuniorStu";

    public static final String platformName = "android";

    // app显示名称
    public static final String appDisplayName = "学习中心";

    public static final String studentAppName = "17Student";

    public static final String middleAppName = "17Student_middle";

    public static final String appLabel = "17JuniorStu";

    // app版本号
    public static final String appVersionName = Utils.getVersionName(ContextProvider.getApplicationContext());

    // 客户端标识
    public static final String clientId = "110";

    public static final String dwzShortUrlHost = "http://dwz.cn";

    public static final String tCnHost = "http://t.cn";

    public static final String urlCnHost = "http://url.cn";

    public static final String am163Host = "http://163.am";

    // scheme
    public static final String httpScheme = "http";

    public static final String httpsScheme = "https";

    public static final String upgradeApiPath = "/client/app3/upgrade.api";


    /**
     * This is the default production host. The static block replaces it with the file's host
     * value, and setServerHost replaces it for each environment.
     */
    public static String apiHost = "api.learnhub.example";

    public static String seApiHost = "se-api.learnhub.example";

    public static String h5Host = "se-h5.learnhub.example";

    /**
     * Has no initializer, so it stays null until the static block reads zxHostNew from the file or
     * setServerHost assigns it.
     */
    public static String zxHostNew;

    public static String vestaHost = "vesta.learnhub.example";

    public static String wordPlanHost = "word-plan.learnhub.example";

    /**
     * Empty until the static block or setServerHost fills it; AppUrlConfig copies whatever value
     * it holds when that class initializes.
     */
    public static String keyWalkmanUrl = "";

    public static String zxXvtrUrl = "https://zx-xvtr.learnhub.example";

    public static String mainHostUrl = "https://www.learnhub.example";

    public static String wxO2oUrl = "https://wx.learnhub.example/o2o/";

    public static String shortDomainUrl = "https://short-link.example";

    public static String extraHostUrl;

    /**
     * Empty means no port. Outside debug mode the static block blanks a file value of 80, and
     * setServerHost clears it for every index except 3.
     */
    public static String port = "";

    /**
     * Example: apiHost api.learnhub.example with port 8080 gives api.learnhub.example:8080; with
     * the empty default it is the bare host. This initializer runs before the static block, which
     * rebuilds the value.
     */
    public static String hostWithPort = port.length() == 0 ? apiHost : apiHost + ":" + port;

    public static String baseUrl = YR_SMBLOG_SCHEME + "://" + hostWithPort + "/";

    // 端口不为空时使用 apiHost 加端口
    public static String seApiHostWithPort = port.length() == 0 ? seApiHost : apiHost + ":" + port;

    public static String seApiUrl = YR_SMBLOG_SCHEME + "://" + seApiHostWithPort + "/";

    private static String zxNewBaseUrl;

    // 端口不为空时使用 apiHost 加端口
    public static String vestaHostWithPort = port.length() == 0 ? vestaHost : apiHost + ":" + port;

    public static String vestaBaseUrl = YR_SMBLOG_SCHEME + "://" + vestaHostWithPort + "/";

    /**
     * After setServerHost this is prod, staging or test. Outside debug mode it is whatever
     * serverType the file gives. The three environment checks below compare against it.
     */
    public static String serverType = "prod";

    public static boolean logSwitch = false;

    /**
     * True only when the file's envSwitch parses as true; it decides whether the static block
     * consults the saved server index.
     */
    public static boolean debugMode = false;

    public static final int invalidValue = -1;

    public static String crashReportAppId = "YOUR_CRASH_REPORT_APP_ID";

    public static String alertLogUrl = "http://log.learnhub-internal.example/log?_l=alert&_type=2";

    private static final String alertLogPath = "log.learnhub-internal.example/log?_l=alert&_type=2";

    // 广告点击日志
    public static final String adClickLogUrl = "http://log.learnhub-internal.example/log?_c=vox_logs:sys_new_ad_click_logs&_l=6&_type=1";

    public static String sentryDsnSecondary = "https://YOUR_SENTRY_KEY@mobile-sentry.learnhub-cn.example/9";

    public static String sentryDsnMain = "https://YOUR_SENTRY_KEY@mobile-sentry.learnhub-cn.example/8";

    // umeng渠道
    public static final String umengChannel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");

    // 唯一标示
    public static final String deviceId = DeviceInfoManager.getDeviceInfo().getDeviceId();

    // 是否已经初始化了jpush
    public static final String jpushSuccessKey = "jpush_success";

    public static final String jpushTagKey = "shared_preferences_jpush_tag";

    public static final String accountListKey = "shared_preferences_account_list";

    public static final String loginAccountKey = "shared_preferences_login_account";

    public static final String loginPwdPrefKey = "shared_preferences_login_pwd";

    public static final String loginPwdEncryptPrefKey = "shared_preferences_login_pwd_encrypt";

    public static final String studentPrefKey = "shared_preferences_student";

    public static final String loginStatusKey = "login_islogin";

    public static final String savePasswordKey = "shared_preferences_is_save_password";

    public static final String helpTipsShownKey = "shared_preferences_is_show_help_tips";

    public static final String invitationPopupShownKey = "shared_preferences_is_show_invitation_popup";

    public static final String categoryTypeKey = "category_type";

    public static final String msgLastTimeKey = "msg_last_time";

    public static final String jpushShowRedHotKey = "jpush_show_red_hot";

    public static final String homePagePersonalRedHotKey = "home_page_personal_red_hot";

    public static final String autoDownloadPathKey = "auto_dwon_path";

    public static final String autoDownloadWifiKey = "auto_dwon_wifi";

    // o2o是否引导
    public static final String helpTipsO2oKey = "sp_is_show_help_tips_o2o";

    public static final String filterUrlsSettingKey = "filter_urls_setting";

    public static final String wrongBookGuidStatusKey = "wrong_book_guid_status";

    public static final String symbolPlanGuidStatusKey = "symbol_plan_guid_status";

    public static final String privacyProtocolStatusKey = "privacy_protocol_status";

    public static final String pushMessageSwitchKey = "SWITCH_PUSH_MESSAGE";

    public static final String lastTimeCollectInstalledAppKey = "last_time_collect_installed_app";

    public static final String lastTimeCollectActiveAppKey = "last_time_collect_active_app";

    public static final String lastTimeCollectLbsKey = "last_time_collect_lbs";

    public static final String clickFiveSettingKey = "shared_preferences_click_five_setting";

    public static final String clickFiveKcpSettingKey = "shared_preferences_click_five_kcp_setting";

    // 中间层地址
    public static final String middleNetworkAddressKey = "middle_network_address";

    /**
     * Read together with middleNetworkAddressKey from the shared_preferences_set store by
     * setServerHost(3), to point at a custom test host and port.
     */
    public static final String middleNetworkPortKey = "middle_network_port";

    public static final String mainTabLastTabListKey = "main_tab_last_tab_list_new";

    public static final String serviceProtectDialogKey = "shared_preferences_service_protect_dialog_content";


    public static final String httpSchemeKey = "shared_preferences_http_scheme";

    // 作业拍照提交结果 提示
    public static final String showHomeworkPhotoTipKey = "shared_preferences_show_homework_photo_tip";

    public static final String heartTypeKey = "heart_type";

    // 会员标示
    public static final String isVipKey = "is_vip";

    //当前页面的教材
    public static final String currentBookIdKey = "current_book_id";

    // 从 assets 中的 config.properties 读取环境配置
    static {
        // Index 0 selects production in setServerHost. It stays 0 when debug mode finds no saved
        // index and the file's serverType is prod.
        int serverIndex = 0;
        try {
            // If the asset cannot be opened or read, the IOException handler at the end keeps
            // every default, with debugMode false.
            InputStream stream = ContextProvider.getApplicationContext().getAssets().open("config.properties");
            Properties properties = new Properties();
            try {
                // The finally clause closes the stream even when load throws.
                properties.load(stream);
            } finally {
                stream.close();
            }
            // Each key read below must exist. Properties.getProperty returns null for a missing
            // key, and trim() on null throws a NullPointerException. The IOException handler does
            // not catch that exception, so class initialization fails.
            apiHost = properties.getProperty("host").trim();
            port = properties.getProperty("port").trim();
            wxO2oUrl = properties.getProperty("smblogWx").trim();
            shortDomainUrl = properties.getProperty("shortDomain").trim();
            seApiHost = properties.getProperty("zxHost").trim();
            wordPlanHost = properties.getProperty("zxwbHost").trim();
            vestaHost = properties.getProperty("zxHostVesta").trim();
            zxHostNew = properties.getProperty("zxHostNew").trim();
            keyWalkmanUrl = properties.getProperty("keyWalkmanUrl").trim();
            serverType = properties.getProperty("serverType").trim();
            zxXvtrUrl = properties.getProperty("zxXvtrHost").trim();
            logSwitch = Boolean.parseBoolean(properties.getProperty("logSwitch").trim());
            String envSwitch = properties.getProperty("envSwitch").trim();
            mainHostUrl = properties.getProperty("mainHost").trim();
            // Boolean.parseBoolean returns true only for the text true, in any letter case;
            // anything else takes the non-debug path.
            debugMode = Boolean.parseBoolean(envSwitch);
            if (debugMode) {
                // The default -1 means no index has been saved.
                int savedServer = SharedPreferencesManager.getInt("shared_preferences_set", "setting_server", -1);
                if (savedServer == -1) {
                    // Trace: serverType staging gives 2, test or any other value that is not prod
                    // gives 1, and prod keeps 0.
                    if (!Utils.isStringEquals(serverType, "prod")) {
                        serverIndex = Utils.isStringEquals(serverType, "staging") ? 2 : 1;
                    }
                } else {
                    // A saved index takes precedence over the file and may be 3, which reuses the
                    // stored test host and port.
                    serverIndex = savedServer;
                }
                // setServerHost saves the index back. For indexes 0 to 3 it also overwrites the
                // hosts, URLs and serverType just read from the file, so in debug mode the file
                // mostly decides only the fallback index.
                setServerHost(serverIndex);
            } else {
                // A port of 80 is dropped so the URLs carry no explicit port; other values, such
                // as 8080, are appended.
                if (Utils.isStringEquals(port, "80")) {
                    port = "";
                }
                // The field initializers ran with the defaults before this block, so each derived
                // value is rebuilt from the file's hosts. With port 8080, hostWithPort,
                // seApiHostWithPort and vestaHostWithPort all become apiHost:8080.
                hostWithPort = port.length() == 0 ? apiHost : apiHost + ":" + port;
                baseUrl = YR_SMBLOG_SCHEME + "://" + hostWithPort + "/";
                seApiHostWithPort = port.length() == 0 ? seApiHost : apiHost + ":" + port;
                seApiUrl = YR_SMBLOG_SCHEME + "://" + seApiHostWithPort + "/";
                // zxNewBaseUrl never includes the port.
                zxNewBaseUrl = YR_SMBLOG_SCHEME + "://" + zxHostNew + "/";
                vestaHostWithPort = port.length() == 0 ? vestaHost : apiHost + ":" + port;
                vestaBaseUrl = YR_SMBLOG_SCHEME + "://" + vestaHostWithPort + "/";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void changeScheme(String scheme) {
        YR_SMBLOG_SCHEME = scheme;
        baseUrl = YR_SMBLOG_SCHEME + "://" + hostWithPort + "/";
        seApiUrl = YR_SMBLOG_SCHEME + "://" + seApiHostWithPort + "/";
        zxNewBaseUrl = YR_SMBLOG_SCHEME + "://" + zxHostNew + "/";
        vestaBaseUrl = YR_SMBLOG_SCHEME + "://" + vestaHostWithPort + "/";
    }

    /**
     * Returns test, staging or prod unchanged and an empty string for any other name; a null
     * argument throws a NullPointerException, because a switch on a String dereferences it.
     */
    public static String getCurrentEnv(String env) {
        switch (env) {
            case "test":
                return "test";
            case "staging":
                return "staging";
            case "prod":
                return "prod";
            default:
                return "";
        }
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * These checks read serverType, so they follow the last setServerHost call or the file's
     * value.
     */
    public static boolean isProdEnv() {
        return Utils.isStringEquals(serverType, "prod");
    }

    public static boolean isStagingEnv() {
        return Utils.isStringEquals(serverType, "staging");
    }

    public static boolean isTestEnv() {
        return Utils.isStringEquals(serverType, "test");
    }

    // 0: prod, 1: test, 2: staging, 3: test 并使用本地保存的中间层地址
    public static void setServerHost(int server) {
        // The index is saved before any branch runs, so even a value outside 0 to 3 is stored.
        // Such a value changes no host and only rebuilds the derived URLs from the current fields.
        SharedPreferencesManager.putInt("shared_preferences_set", "setting_server", server);
        if (server == 0) {
            apiHost = "api.learnhub.example";
            seApiHost = "se-api.learnhub.example";
            zxHostNew = "zx.learnhub.example";
            wordPlanHost = "word-plan.learnhub.example";
            port = "";
            wxO2oUrl = "https://wx.learnhub.example/o2o/";
            shortDomainUrl = "https://short-link.example";
            serverType = "prod";
            h5Host = "se-h5.learnhub.example";
            mainHostUrl = "https://www.learnhub.example";
            keyWalkmanUrl = "https://zx.learnhub.example";
            vestaHost = "vesta.learnhub.example";
            zxXvtrUrl = "https://zx-xvtr.learnhub.example";
        } else if (server == 2) {
            apiHost = "api.staging.learnhub-internal.example";
            seApiHost = "se-api.staging.learnhub-internal.example";
            zxHostNew = "zx.staging.learnhub-internal.example";
            wordPlanHost = "word-plan.staging.learnhub-internal.example";
            port = "";
            wxO2oUrl = "https://m.learnhub.example/o2o/";
            shortDomainUrl = "https://short-link.example";
            serverType = "staging";
            h5Host = "se-h5.staging.learnhub-internal.example";
            mainHostUrl = "https://www.staging.learnhub-internal.example";
            keyWalkmanUrl = "https://zx.staging.learnhub-internal.example";
            vestaHost = "vesta.staging.learnhub-internal.example";
            zxXvtrUrl = "https://zx-xvtr.staging.learnhub-internal.example";
        } else if (server == 1 || server == 3) {
            apiHost = "api.test.learnhub-internal.example";
            seApiHost = "se-api.test.learnhub-internal.example";
            port = "";
            if (server == 3) {
                // Index 3 replaces the test host and port with the stored middle-layer address and
                // port; the defaults are the test host and an empty port. It also forces https.
                // Other indexes leave the scheme unchanged, so https set here stays until
                // changeScheme is called.
                apiHost = SharedPreferencesManager.getString("shared_preferences_set", middleNetworkAddressKey,
                        "api.test.learnhub-internal.example");
                port = SharedPreferencesManager.getString("shared_preferences_set", middleNetworkPortKey, port);
                YR_SMBLOG_SCHEME = httpsScheme;
            }
            zxHostNew = "zx.test.learnhub-internal.example";
            wordPlanHost = "word-plan.test.learnhub-internal.example";
            wxO2oUrl = "https://wx-test.learnhub-internal.example/o2o/";
            shortDomainUrl = "https://d.test.learnhub-internal.example";
            serverType = "test";
            h5Host = "se-h5.test.learnhub-internal.example";
            mainHostUrl = "https://www.test.learnhub-internal.example";
            keyWalkmanUrl = "https://zx.test.learnhub-internal.example";
            vestaHost = "vesta.test.learnhub-internal.example";
            zxXvtrUrl = "https://zx-xvtr.test.learnhub-internal.example";
        }
        hostWithPort = port.length() == 0 ? apiHost : apiHost + ":" + port;
        baseUrl = YR_SMBLOG_SCHEME + "://" + hostWithPort + "/";
        seApiHostWithPort = port.length() == 0 ? seApiHost : apiHost + ":" + port;
        seApiUrl = YR_SMBLOG_SCHEME + "://" + seApiHostWithPort + "/";
        zxNewBaseUrl = YR_SMBLOG_SCHEME + "://" + zxHostNew + "/";
        vestaHostWithPort = port.length() == 0 ? vestaHost : apiHost + ":" + port;
        vestaBaseUrl = YR_SMBLOG_SCHEME + "://" + vestaHostWithPort + "/";
    }

}
