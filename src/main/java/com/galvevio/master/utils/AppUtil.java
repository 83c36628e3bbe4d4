/*
 * Static helpers for app and device facts: the current process name read from /proc, a cached
 * WebView user agent extended with app tokens, manifest meta-data, version code and name, icon,
 * label, clipboard copy and showing the soft keyboard. Four getters (meta-data, version code,
 * version name and icon) pass through the SafeAspectJ around advice. Each packs its arguments with
 * a join point into an AppUtil closure, which calls the matching read* method. The join-point
 * parts behind them are built in the static initializer at class load. The other methods call the
 * platform directly. The user agent is built once and then served from a static field.
 */
package com.galvevio.master.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.teacher.R;
import com.sybelio.utils.SharedPreferencesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AppUtil
{

    private static final String MOBILE_SAFARI_MARKER = "Mobile Safari";

    /**
     * An empty string means not built yet. The first call to getUserAgent fills the field, and
     * later calls return it whatever context they pass.
     */
    private static String cachedUserAgent = "";

    @Nullable
    public static String getPackageName(Context context)
    {
        return context.getPackageName();
    }

    @Nullable
    public static String getCurProcessName()
    {
        return readProcessName(android.os.Process.myPid());
    }

    /**
     * /proc/<pid>/cmdline holds the arguments separated and ended by NUL characters. readLine
     * returns them up to a newline or the end of the file, and trim() strips characters at or
     * below space, including NUL, from both ends. For example, "com.app:push" followed by a NUL
     * becomes "com.app:push". Any error returns null.
     */
    private static String readProcessName(int pid)
    {
        String processName = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = in.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // Returning inside try still runs the finally block, so the reader is closed on
            // success as well as on failure.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static String getUserAgent(Context context)
    {
        // buildUserAgent never returns null, so the append step always adds the app tokens and the
        // cache is non-empty after the first call.
        if (TextUtils.isEmpty(cachedUserAgent)) {
            cachedUserAgent = buildUserAgent(context);
            cachedUserAgent = appendUserAgentExtraParameter(context, cachedUserAgent);
        }

        return cachedUserAgent;
    }

    private static String buildUserAgent(Context context)
    {
        String userAgent = "";
        // WebSettings.getDefaultUserAgent exists only from API 17, so older releases use the
        // http.agent system property. That property is also the fallback when the WebView call
        // throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            userAgent = System.getProperty("http.agent");
        } else {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        }
        // System.getProperty can return null; filterAbnormalChar turns null into "" and escapes
        // non-ASCII characters so the value is usable as a header.
        userAgent = AppUtil.filterAbnormalChar(userAgent);
        return userAgent;
    }

    public static String appendUserAgentExtraParameter(Context context, String oldUA)
    {
        // Null input returns "" without any app tokens.
        if (oldUA == null) {
            return "";
        }

        // These defaults stay in place if the package lookup throws, which gives
        // "SampleEdu/unknown" and "SampleEduVersionCode/0". A null versionName yields
        // "SampleEdu/null" through string concatenation.
        String appVersion = "unknown";
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            /* do nothing to keep default value */
        }

        String version = "SampleEdu/" + appVersion;
        String reversionVersionCode = "SampleEduVersionCode/" + versionCode;

        StringBuilder builder = new StringBuilder();
        int index = oldUA.indexOf(MOBILE_SAFARI_MARKER);
        // When the marker is present, the tokens are inserted just before it. For example, "X
        // Chrome/1 Mobile Safari/537" with version 2.0 and code 20 becomes "X Chrome/1
        // SampleEdu-Teacher SampleEdu/2.0 SampleEduVersionCode/20 Mobile Safari/537". Without the
        // marker, the tokens are appended after a space.
        if (index >= 0) {
            builder.append(oldUA, 0, index)
                .append("SampleEdu-Teacher")
                .append(" ")
                .append(version)
                .append(" ")
                .append(reversionVersionCode)
                .append(" ")
                .append(oldUA.substring(index));
        } else {
            builder.append(oldUA)
                .append(" ")
                .append("SampleEdu-Teacher")
                .append(" ")
                .append(version)
                .append(" ")
                .append(reversionVersionCode);
        }

        return builder.toString();
    }

    /**
     * Keeps characters from 0x20 through 0x7E and replaces every other UTF-16 unit with a
     * backslash, a "u" and four lowercase hex digits. A tab therefore becomes six characters
     * ending in 0009, and a character outside the BMP becomes two escapes, one per surrogate. Null
     * gives "".
     */
    public static String filterAbnormalChar(String src)
    {
        if (src == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        char c;
        int len = src.length();
        for (int i = 0; i < len; i++) {
            c = src.charAt(i);
            if (c > 0x1f && c < 127) { // printable ASCII is kept, everything else is escaped
                sb.append(c);
            } else {
                String ret = String.format("\\u%04x", (int) c);
                sb.append(ret);
            }
        }

        return sb.toString();
    }

    /**
     * Body of getApplicationMetaData. It returns null when the package lookup fails, the key is
     * absent or the value is not a String. If the app declares no meta-data, the Bundle is null
     * and NullPointerException reaches the caller.
     */
    static final String readApplicationMetaData(final Context context, final String key,
                                                final JoinPoint joinPoint)
    {
        String msg = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA);
            msg = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Body of getAppVersionCode. It returns -1 when the package lookup fails.
     */
    static final int readVersionCode(final Context context, final JoinPoint joinPoint)
    {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = -1;
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }

        return versionCode;
    }

    /**
     * Body of getAppVersionName. It returns "" when the lookup fails; otherwise it returns
     * versionName, which can be null if the manifest sets none.
     */
    static final String readVersionName(final Context context, final JoinPoint joinPoint)
    {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Body of getAppIcon. The bundled launcher icon is used only when getApplicationInfo returns
     * null; otherwise the result is the manifest icon id, which is 0 when none is set.
     */
    static final int readAppIcon(final Context context, final JoinPoint joinPoint)
    {
        int appIcon = R.mipmap.ic_launcher_teacher;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            appIcon = applicationInfo.icon;
        }

        return appIcon;
    }

    public static void copyToClipboard(String content, @NonNull Context context)
    {
        // The preference defaults to true, so copying goes ahead unless the value was stored as
        // false. Null content is skipped.
        boolean grantClipboardPermission = SharedPreferencesManager.getBoolean(
                "shared_preferences_set", "shared_preferences_permission_clipboard", true);
        if (grantClipboardPermission && content != null) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("复制链接", content));
        }
    }

    // The public getters below run through the Hugo aspect; their bodies are the read* methods.
    public static String getApplicationMetaData(final Context context, final String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getApplicationMetaDataStaticPart, null, null, context, key);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {context, key, joinPoint};
            // The join point gets null for this and target because the method is static. The state
            // order context, key, join point matches the indexes that AppUtil$AjcClosure1.run
            // casts.
            return (String) aspect.aroundJoinPoint(new AppUtil$AjcClosure1(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getAppVersionCode(final Context context)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAppVersionCodeStaticPart, null, null, context);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {context, joinPoint};
            // The advice returns the Integer boxed by AppUtil$AjcClosure3; Conversions.intValue
            // unboxes it back to the int from readVersionCode.
            return Conversions.intValue(aspect.aroundJoinPoint(new AppUtil$AjcClosure3(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String getAppVersionName(final Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAppVersionNameStaticPart, null, null, context);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {context, joinPoint};
            // The state order context, join point matches the indexes that AppUtil$AjcClosure5.run
            // reads.
            return (String) aspect.aroundJoinPoint(new AppUtil$AjcClosure5(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getAppIcon(final Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAppIconStaticPart, null, null, context);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {context, joinPoint};
            // AppUtil$AjcClosure7 boxes the icon id, and it is unboxed here.
            return Conversions.intValue(aspect.aroundJoinPoint(new AppUtil$AjcClosure7(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String getAppName(final Context context)
    {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The fallback label applies only when getApplicationInfo returns null; otherwise the
        // manifest label resource is resolved through getString.
        String label = "示例应用";
        if (applicationInfo != null) {
            label = context.getString(applicationInfo.labelRes);
        }

        return label;
    }

    public static void forceShowSoftInputMethod(final Context context)
    {
        InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only an Activity can supply a focused view; any other context goes to the toggle path
        // below.
        View focused = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focused != null) {
            // SHOW_FORCED asks for the keyboard even when the input method would otherwise
            // decline, and return skips the toggle.
            m.showSoftInput(focused, InputMethodManager.SHOW_FORCED);
            return;
        }
        // Without a focused view this toggles the keyboard, so if it is already visible the call hides it.
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Builds one static join-point part per advised getter. The modifier string "9" is public plus
     * static under the java.lang.reflect.Modifier bits, and the parameter types and names are
     * colon-separated.
     */
    private static void initStaticParts()
    {
        Factory factory = new Factory("AppUtil.java", AppUtil.class);
        getApplicationMetaDataStaticPart =
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "getApplicationMetaData",
                    "com.galvevio.master.utils.AppUtil",
                    "android.content.Context:java.lang.String",
                    "context:name",
                    "",
                    "java.lang.String"),
                78);
        getAppVersionCodeStaticPart =
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "getAppVersionCode",
                    "com.galvevio.master.utils.AppUtil",
                    "android.content.Context",
                    "context",
                    "",
                    "int"),
                98);
        getAppVersionNameStaticPart =
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "getAppVersionName",
                    "com.galvevio.master.utils.AppUtil",
                    "android.content.Context",
                    "context",
                    "",
                    "java.lang.String"),
                114);
        getAppIconStaticPart =
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "getAppIcon",
                    "com.galvevio.master.utils.AppUtil",
                    "android.content.Context",
                    "context",
                    "",
                    "int"),
                139);
    }

    /**
     * These lines come before the static block, so their null initializers run first and
     * initStaticParts then fills them. Moving them below the block would reset them to null.
     */
    private static JoinPoint.StaticPart getApplicationMetaDataStaticPart = null;
    private static JoinPoint.StaticPart getAppVersionCodeStaticPart = null;
    private static JoinPoint.StaticPart getAppVersionNameStaticPart = null;
    private static JoinPoint.StaticPart getAppIconStaticPart = null;

    static {
        initStaticParts();
    }
}
