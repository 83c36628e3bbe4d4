package com.sybelio.download.update.config;

import android.app.Activity;

import java.util.Map;

/**
 * The update platform's settings: the check address and the product it checks for, the user's
 * parameters sent with each check, and the activity a tap on an update notification opens.
 */
public class AppBaseLayoutConfig {

    private static String updateUrl;
    private static String productId = "";
    private static String productName = "";
    private static String apkDirectory;
    private static String apkFileName;
    private static String appName = "";
    private static Map<String, String> userInfoParams;
    private static boolean login;
    private static Class<? extends Activity> mainActivity;

    /**
     * @param updateUrl    the check address
     * @param productId    the product's id on the update platform
     * @param productName  the product's name there, also the downloaded apk's name
     * @param apkDirectory where the apk is saved; null for the app's own download folder
     * @param apkFileName  the apk's file name; null for productName.apk
     * @param appName      the name the notifications show
     */
    public static void initAppParams(String updateUrl, String productId, String productName,
                                     String apkDirectory, String apkFileName, String appName) {
        AppBaseLayoutConfig.updateUrl = updateUrl;
        AppBaseLayoutConfig.productId = productId;
        AppBaseLayoutConfig.productName = productName;
        AppBaseLayoutConfig.apkDirectory = apkDirectory;
        AppBaseLayoutConfig.apkFileName = apkFileName;
        AppBaseLayoutConfig.appName = appName;
    }

    public static void initUserParams(Map<String, String> params, boolean isLogin) {
        userInfoParams = params;
        login = isLogin;
    }

    public static void initMainActivity(Class<? extends Activity> activityClass) {
        mainActivity = activityClass;
    }

    public static Map<String, String> getUserInfoParams() {
        return userInfoParams;
    }

    public static boolean isLogin() {
        return login;
    }

    public static String getProductId() {
        return productId;
    }

    public static String getProductName() {
        return productName;
    }

    public static String getUpdateUrl() {
        return updateUrl;
    }

    public static String getApkDirectory() {
        return apkDirectory;
    }

    public static String getApkFileName() {
        return apkFileName;
    }

    public static String getAppName() {
        return appName;
    }

    public static Class<? extends Activity> getMainActivity() {
        return mainActivity;
    }
}
