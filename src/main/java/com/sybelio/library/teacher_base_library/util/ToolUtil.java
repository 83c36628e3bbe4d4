/*
 * Static helpers for an Android teacher app, with no instances. They cover text and number
 * formatting, date and weekday text, clipboard and screen-brightness access, and starting other
 * apps, browsers, SMS or in-app routes through Intents and YQRouter. They also build URLs and JSON
 * strings that carry shared client parameters, compute bitmap sample sizes, and convert files to
 * and from Base64. The main shared state is the "shared_preferences_set" preference file, which
 * holds the clipboard permission, the visitor mode flag, the login session key and the debug
 * server choice. judgeType feeds the env parameter of both default-parameter builders, and
 * changeWebviewHost fills the default domain in buildInitParams.
 */
package com.sybelio.library.teacher_base_library.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.sybelio.config.BaseConfig;
import com.sybelio.download.CacheManager;
import com.sybelio.library.router.NavigationCallback;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.ContactInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.utils.Base64;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ToolUtil {

    /**
     * Wraps a Runnable so that startBackgroundJob hands TaskHelperEx a private type, and run just
     * forwards to the wrapped job on whatever thread executes it.
     */
    private static class BackgroundJob implements Runnable {
        private final Runnable job;

        public BackgroundJob(Runnable job) {
            this.job = job;
        }

        @Override
        public void run() {
            job.run();
        }
    }

    /**
     * 面板字符串分割处理
     *
     * @param str
     * @return
     */
    public static int cartNumStringToInt(String str) {
        // Reads a count that may be a range such as "10~20" and keeps only the last part, so the
        // result is 20; a plain "7" gives 7. Empty input, a non-numeric part or a value outside
        // int range all return 0.
        if (!Utils.isStringEmpty(str)) {
            try {
                int tmpInt = 0;
                String tmp[] = str.split("~");
                if (tmp.length > 1) {
                    tmpInt = Integer.valueOf(tmp[tmp.length - 1]);
                } else {
                    tmpInt = Integer.valueOf(str);
                }
                return tmpInt;
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 获取手机当前时间中的日期
     *
     * @return
     */
    public static String getCurrentDay() {
        Calendar c = Calendar.getInstance();
        return String.valueOf(c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 获取手机时间中的星期几
     *
     * @return
     */
    public static String getCurrentWeekDay() {
        Calendar c = Calendar.getInstance();
        // Calendar numbers the week from 1 for Sunday to 7 for Saturday, so each number is mapped
        // to its Chinese weekday name; on Wednesday DAY_OF_WEEK is 4 and the result is "星期三".
        String result = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(result)) {
            result = "星期天";
        } else if ("2".equals(result)) {
            result = "星期一";
        } else if ("3".equals(result)) {
            result = "星期二";
        } else if ("4".equals(result)) {
            result = "星期三";
        } else if ("5".equals(result)) {
            result = "星期四";
        } else if ("6".equals(result)) {
            result = "星期五";
        } else if ("7".equals(result)) {
            result = "星期六";
        }
        return result;
    }

    /**
     * 函数作用说明 判断是否为合法密码
     *
     * @param str
     */
    public static boolean isValidPwd(String str) {
        if (TextUtils.isEmpty(str))
            return true;
        // The two lookaheads reject passwords made only of digits or only of letters, and the
        // class allows only ASCII letters and digits with a length of 8 to 16. "abc12345" matches,
        // while "12345678" and "abc_1234" do not.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
        return Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * Scales a design height to the real screen width while keeping the design aspect ratio, for
     * example a 750x400 design on a 1080-pixel-wide screen gives 400*1080/750 = 576. Multiplying
     * before dividing keeps integer precision, and a zero width throws ArithmeticException.
     */
    public static int getSelfHeight(int doubleWidth, int doubleHeight) {
        return doubleHeight * DeviceInfo.getScreenWidth() / doubleWidth;
    }

    /**
     * 函数作用说明 复制文本
     *
     * @param context
     * @param text
     */
    public static boolean copyToClipboard(Context context, String text) {
        // A user setting can switch clipboard writes off, and when the key is missing it defaults
        // to allowed. A false result means either that the setting blocked the copy or that the
        // system call threw.
        if (!SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_permission_clipboard", true)) {
            return false;
        }
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // ClipData exists only from Honeycomb on, so older systems fall back to the plain
            // setText call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipData clipData = ClipData.newPlainText(null, text);
                clip.setPrimaryClip(clipData);
            } else {
                clip.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 函数作用说明 绘制boundsTextView的左侧图标
     *
     * @param context
     * @param view
     * @param resId   图标资源id
     */

    public static void drawLeftToTextView(Context context, TextView view, int resId) {
        // A resource id of 0 clears the left drawable. Otherwise the drawable's bounds must be set
        // to its minimum size, because setCompoundDrawables (unlike the WithIntrinsicBounds
        // variant) draws nothing for a drawable with empty bounds.
        Drawable drawable = resId == 0 ? null : context.getResources().getDrawable(resId);

        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 函数作用说明 格式化浮点数，最多保留两位小数
     *
     * @param f
     */
    public static String hanleFloat(float f) {
        // The "##.##" pattern keeps at most two decimals and drops trailing zeros, so 3.14159f
        // becomes "3.14" and 2.0f becomes "2". DecimalFormat rounds HALF_EVEN by default.
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        return decimalFormat.format(f);
    }

    /**
     * 格式化手机号码
     *
     * @param phoneNumber
     * @return
     */
    public static String reformatMobile(String phoneNumber) {
        // Only 11-character strings are split into groups of 3, 4 and 4, so "13800001111" becomes
        // "138 0000 1111". Any other length, or empty input, gives "".
        if (Utils.isStringEmpty(phoneNumber) || phoneNumber.length() != 11) {
            return "";
        }
        String start = phoneNumber.substring(0, 3) + " ";
        String center = phoneNumber.substring(3, 7) + " ";
        String end = phoneNumber.substring(7);
        StringBuffer result = new StringBuffer();
        result.append(start);
        result.append(center);
        result.append(end);
        return result.toString();
    }

    /**
     * 计算缓存
     *
     * @return
     */
    public static long calculateCacheSize() {
        // Sums the external and internal cache sizes reported by CacheManager. The unit is
        // whatever CacheManager reports.
        return CacheManager.getInstance().getExternalCacheSize() + CacheManager.getInstance().getInternalCacheSize();
    }

    public static Boolean clearCache() {
        // The external clear runs first and its result is kept, so both clears always run. The
        // method returns true only when both succeed.
        boolean s1 = CacheManager.getInstance().doClearExternalCache();
        if (!CacheManager.getInstance().doClearInternalCache()) {
            return false;
        }
        return s1;
    }

    public static String getFormatCityText(String text) {
        // Names longer than four characters are cut to the first four plus "...", so a
        // six-character name becomes four characters and an ellipsis.
        if (text.length() > 4) {
            text = text.substring(0, 4) + "...";
        }
        return text;
    }

    public static String buildInitParams(JSONObject params) {
        try {
            // The caller's JSONObject is changed in place. A domain is added only when none is
            // given, using the configured base URL with its host rewritten by changeWebviewHost.
            if (Utils.isStringEmpty(params.optString("domain"))) {
                params.put("domain", changeWebviewHost(MiddleTeacherConfig.S0));
            }
            TeacherInfo info = TeacherInfoData.getInstance().getTeacherInfoItem();
            String ktwelve = null;
            String subject = null;
            if (info != null) {
                ktwelve = info.ktwelve;
                subject = info.subject;
            }
            // When no teacher info is loaded, ktwelve and subject are null, and org.json's put
            // with a null value removes those keys instead of writing nulls. Any failure returns
            // "" rather than partial JSON.
            params.put("ktwelve", ktwelve);
            params.put("subject", subject);
            params.put("system_type", "android");
            return params.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildUrlByPointParam(String oldUrl, String paramsName, String paramsValue) {
        if (Utils.isStringEmpty(oldUrl)) {
            return "";
        }
        StringBuilder url = new StringBuilder(oldUrl);
        if (!oldUrl.contains("?")) {
            url.append("?");
        } else {
            Uri uri = Uri.parse(oldUrl);
            Set<String> paramsKey = uri.getQueryParameterNames();
            if (paramsKey.size() > 0) {
                url.append("&");
            }
        }
        url.append(paramsName).append("=").append(paramsValue);
        return url.toString();
    }

    public static String buildReturnJsResult(String id, boolean isSuccess, String errCode, String errMsg, JSONObject result) {
        // Builds the JSON reply envelope sent back to web script: success, errCode, errMsg and
        // result, plus id only when one is given. With org.json, a null errCode, errMsg or result
        // leaves that key out, and put errors are swallowed so some JSON string is always
        // returned.
        JSONObject returnJsonData = new JSONObject();
        try {
            returnJsonData.put("success", isSuccess);
            returnJsonData.put("errCode", errCode);
            returnJsonData.put("errMsg", errMsg);
            returnJsonData.put("result", result);
            if (!Utils.isStringEmpty(id)) {
                returnJsonData.put("id", id);
            }
        } catch (Exception e) {

        }
        return returnJsonData.toString();
    }

    public static String buildReturnJsResult(String id, boolean isSuccess, String errCode, String errMsg, String result) {
        // Same envelope as the JSONObject overload, but result is stored as a JSON string value
        // rather than a nested object.
        JSONObject returnJsonData = new JSONObject();
        try {
            returnJsonData.put("success", isSuccess);
            returnJsonData.put("errCode", errCode);
            returnJsonData.put("errMsg", errMsg);
            returnJsonData.put("result", result);
            if (!Utils.isStringEmpty(id)) {
                returnJsonData.put("id", id);
            }
        } catch (Exception e) {

        }
        return returnJsonData.toString();
    }

    public static boolean isHasScheme(String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!Utils.isStringEmpty(scheme)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断指定的Activity是否位于正在运行的任务栈底部
     *
     * @param context
     * @param activityClass
     * @return
     */
    public static boolean isExistActivity(Context context, Class<?> activityClass) {
        // First resolves the class to a component of this package, then compares it against the
        // base (bottom) activity of at most ten running tasks. A class that resolves to nothing
        // gives false right away.
        ComponentName componentName = new Intent(context, activityClass).resolveActivity(context.getPackageManager());
        if (componentName != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(componentName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 打开微信
     */
    public static void getWechatApi(Activity activity) {
        try {
            // Starts another app's launcher activity by explicit package and class name. NEW_TASK
            // and the LAUNCHER category make it open like a tap on its home-screen icon. If that
            // app is missing, ActivityNotFoundException is shown as a toast instead of crashing.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            //注意！intent不要忘记下面这两句代码！！！
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            YQZYToast.getCustomToast("检查到您手机没有安装微信，请安装后使用该功能").show();
        }
    }

    /**
     * 打开第三方 并带上参数
     *
     * @param paramsJson
     * @param oldUrl
     * @return newUrl
     */
    public static String appendParamsToUrlFromJson(String oldUrl, String paramsJson) {
        try {
            if (Utils.isStringEmpty(paramsJson)) {
                return oldUrl;
            }
            StringBuilder msbNewUrl = new StringBuilder(oldUrl);
            // 将json 字符串转换成map
            Map<String, String> params = jsonToMap(paramsJson);

            Set<Map.Entry<String, String>> mapList = params.entrySet();
            // 遍历map对象 拼接oldUrl
            for (Map.Entry<String, String> entry : mapList) {
                if (!msbNewUrl.toString().contains("?")) {
                    msbNewUrl.append("?");
                } else {
                    msbNewUrl.append("&");
                }
                msbNewUrl.append(entry.getKey());
                msbNewUrl.append("=");
                msbNewUrl.append(entry.getValue());
            }
            return msbNewUrl.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return oldUrl;
        }

    }

    public static Map<String, String> jsonToMap(String str) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            // json转为map
            Iterator<String> iterator;

            // Values are flattened with toString, so a nested object or array becomes its JSON
            // text and a JSON null becomes "null". On a parse error the map keeps whatever was
            // read before the exception, and is empty when the string itself is not valid JSON.
            JSONObject json = new JSONObject(str);
            iterator = json.keys();
            String key;
            String value;
            while (iterator.hasNext()) {
                key = iterator.next().toString();
                value = json.get(key).toString();
                map.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * 函数作用说明：通过包名 打开第三方 或 下载
     */

    public static void openOrDownloadThirdApp(Context activity, String packageName, String downloadUrl) {
        // Installed packages are opened through their launch Intent. Otherwise the download URL,
        // if any, is opened with ACTION_VIEW. Any exception from either path, including a missing
        // launch Intent, is swallowed silently.
        boolean isExit = Utils.checkApkExist(ContextProvider.getApplicationContext(), packageName);
        try {
            if (isExit) {
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
            } else {
                if (Utils.isStringEmpty(downloadUrl)) {
                    return;
                }
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }


    /**
     * 打开第三方 或 跳转到应用商店
     *
     * @param act
     * @param url
     */
    public static void openOtherApp(Activity act, String url) {
        try {
            // ACTION_VIEW lets the system choose the handler for the URL's scheme, such as an app
            // deep link or a market link. When no handler exists, a toast is shown.
            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            act.startActivity(mIntent);
        } catch (Exception e) {
            YQZYToast.getCustomToast("唤起失败～").show();
        }

    }

    public static Intent getIntent(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static String replaceBlank(String src) {
        String dest = "";
        if (src != null) {
            // Strips every whitespace character (spaces, tabs, CR, LF), so "a b\tc\n" becomes
            // "abc". Null input gives "".
            Pattern pat = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = pat.matcher(src);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 函数作用说明 判断是否是游客模式
     */
    public static Boolean getVisitorMode() {
        return SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_visitor_mode", false);
    }

    /**
     * 设置当前模式是否是游客模式
     *
     * @param b
     */
    public static void setVisitorMode(boolean b) {
        // Stored in the same preference file and key that getVisitorMode reads, which defaults to
        // false.
        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_visitor_mode", b);
    }

    /**
     * 生成带签名的请求参数
     *
     * @param context
     * @return
     */
    public static String getParameter(Context context) {
        // The string to sign is "app_key=<key>&session_key=<session>". The trailing "&" is cut
        // before hashing with NativeUtil.md5, and the returned query repeats both pairs plus sig.
        // A missing session key signs an empty session_key value.
        String sessionKey = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        String appKeyParam = "app_key=" + MiddleTeacherConfig.a + "&";
        String signSource = appKeyParam + "session_key=" + sessionKey + "&";
        // 去掉末尾的 "&" 后计算签名
        String sig = NativeUtil.md5(!Utils.isStringEmpty(signSource) ? signSource.substring(0, signSource.length() - 1) : signSource);
        return "app_key=" + MiddleTeacherConfig.a + "&session_key=" + sessionKey + "&sig=" + sig;
    }

    /**
     * 获取屏幕的亮度
     *
     * @param activity
     * @return
     */
    public static int getScreenBrightness(Context activity) {
        // The system stores brightness as 0 to 255. When the setting cannot be read, the method
        // returns 255.
        int nowBrightnessValue = 255;
        ContentResolver resolver = activity.getContentResolver();
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }
        return nowBrightnessValue;
    }

    /**
     * 设置屏幕的亮度
     *
     * @param activity
     * @param brightness
     */
    public static void setScreenBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The requested brightness is limited to 0.1 to 0.9, so 0.05 becomes 0.1 and 1.0 becomes
        // 0.9. NaN passes both comparisons unchanged and is then rejected by the range check,
        // which leaves the window's brightness as it was. The change applies only to this
        // activity's window, not the system setting.
        if (brightness < 0.1) {
            brightness = 0.1f;
        } else if (brightness > 0.9) {
            brightness = 0.9f;
        }
        if (brightness > 0 && brightness <= 1) {
            lp.screenBrightness = brightness;
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 函数作用说明 分享
     */
    public static void skipToSendMessage(Context context, String message) {
        ToolUtil.skipToSendMessage(context, null, message);
    }

    public static NavigationCallback getNavigationCallback() {
        // A callback whose found, lost and arrival handlers do nothing, passed where the router
        // requires a callback.
        return new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
        };
    }

    /**
     * 判断当前路由是否含有路由操作符
     *
     * @param context
     * @param url
     * @return
     */
    public static boolean linkUrlHostIsRouter(Context context, String url) {
        try {
            // The scheme decides the route. Schemes containing "a17middleteacher" go to YQRouter
            // with the full URL and a callback. Schemes containing "flutter" go to YQRouter
            // without one. Anything else, including plain http(s), opens the "yq_web" page with
            // the URL as load_url. Every handled path returns true, and only an exception returns
            // false.
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (Utils.isStringContains(scheme, "a17middleteacher")) {
                YQRouter.getIntance()
                        .build(url)
                        .navigation(context, getNavigationCallback());
                return true;
            } else if (Utils.isStringContains(scheme, "flutter")) {
                YQRouter.getIntance()
                        .build(url).navigation(context);
                return true;
            } else {
                if (MiddleTeacherConfig.w1.equals(url)) {
                    getVisitorMode().booleanValue();
                }
                YQRouter.getIntance()
                        .build("yq_web")
                        .withString("load_url", url)
                        .navigation(context);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TeacherToast.getCustomToast("无效的地址！");
        }
        return false;
    }

    /**
     * 判断当前路由是否含有路由操作符
     *
     * @param context
     * @param url
     * @param key_route
     * @return
     */
    public static boolean linkUrlHostIsRouter(Context context, String url, String key_route) {
        try {
            // Same as the two-argument version, except that there is no separate flutter branch
            // and the route under the app scheme also receives key_route as a string extra.
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (Utils.isStringContains(scheme, "a17middleteacher")) {
                YQRouter.getIntance()
                        .build(url)
                        .withString("key_route", key_route)
                        .navigation(context, getNavigationCallback());
                return true;
            } else {
                YQRouter.getIntance()
                        .build("yq_web")
                        .withString("load_url", url)
                        .navigation(context);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TeacherToast.getCustomToast("无效的地址！");
        }
        return false;
    }

    public static void skipToSendMessage(Context context, List<ContactInfo> numberList, String message) {
        String mobileNos = "";
        // Recipients are joined with ";" and the trailing separator is cut, so two numbers give
        // "smsto:111;222". A null or empty list leaves the recipient blank and the user picks one
        // in the SMS app.
        if (null != numberList && numberList.size() > 0) {
            for (ContactInfo info : numberList) {
                mobileNos += info.getNumber() + ";";
            }
            mobileNos = mobileNos.substring(0, mobileNos.length() - 1);
        }
        Uri smsToUri = Uri.parse("smsto:" + mobileNos);
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }

    /**
     * 函数作用说明 跳转到浏览器打开
     */
    public static void startBrowerWebView(Activity activity, String url) {
        // The calling activity is finished only after the browser starts. When no handler exists,
        // the activity stays open.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            TeacherToast.getCustomToast("打开失败！无法找到浏览器");
        }
    }

    /**
     * 在后台线程执行任务
     */
    public static void startBackgroundJob(final String tag, final String uniqe_name, Runnable job) {
        // Runs the job through TaskHelperEx using the BackgroundJob wrapper.
        TaskHelperEx.exec(new BackgroundJob(job));
    }


    /**
     * 检测SIM卡是否就绪
     *
     * @return
     */
    public static boolean simCardIsReady(Context context) {
        // Only SIM_STATE_READY counts as ready. Absent, locked or unknown SIM states all return
        // false, as does a device without telephony service.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == tm) {
            return false;
        }
        int SimState = tm.getSimState();
        if (SimState == TelephonyManager.SIM_STATE_READY) { // 安装了SIM卡
            return true;
        }
        return false;
    }

    /**
     * 获取屏幕是否为自动亮度
     */
    public static boolean isAutoBrightness(Context aContext) {
        boolean automicBrightness = false;
        try {
            // Any failure to read the brightness mode setting is treated as manual mode.
            automicBrightness = android.provider.Settings.System.getInt(aContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Exception e) {
        }
        return automicBrightness;
    }

    /**
     * 函数作用说明：设置当前亮度模式
     */
    public static void setScreenMode(Context context, int mode) {
        try {
            // Writing system settings needs the WRITE_SETTINGS grant on newer Android versions.
            // Without it the write throws and the error is only printed.
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 比较版本号大小
     *
     * @return 1：version1 较大；-1：version2 较大；0：相等
     */
    public static int compareVersion(String version1, String version2) {
        // Compares dot-separated segments as integers from the left, so "1.10" is greater than
        // "1.9". A non-numeric segment throws NumberFormatException.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] versionArray1 = version1.split("\\.");
        String[] versionArray2 = version2.split("\\.");
        int minLength = Math.min(versionArray1.length, versionArray2.length);
        int index = 0;
        int diff = 0;
        while (index < minLength) {
            diff = Integer.parseInt(versionArray1[index]) - Integer.parseInt(versionArray2[index]);
            if (diff != 0) {
                break;
            }
            index++;
        }
        // A difference in a shared segment decides the result. Otherwise only non-zero extra
        // segments count: "1.2.1" against "1.2" gives 1, while "1.2.0" against "1.2" gives 0.
        if (diff != 0) {
            return diff > 0 ? 1 : -1;
        }
        // 前面各段相同时，较长版本号剩余段中有非零值则较大
        for (int i = index; i < versionArray1.length; i++) {
            if (Integer.parseInt(versionArray1[i]) > 0) {
                return 1;
            }
        }
        for (int i = index; i < versionArray2.length; i++) {
            if (Integer.parseInt(versionArray2[i]) > 0) {
                return -1;
            }
        }
        return 0;
    }

    public static int computeSampleSize(BitmapFactory.Options options,
                                        int minSideLength, int maxNumOfPixels) {
        // Small factors are rounded up to a power of two and factors above 8 are rounded up to a
        // multiple of 8, so 3 becomes 4, 6 becomes 8 and 10 becomes 16.
        int initialSize = calculateInitialSampleSize(options, minSideLength,
                maxNumOfPixels);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    private static int calculateInitialSampleSize(BitmapFactory.Options options,
                                                  int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // The lower bound is the smallest factor that brings the pixel count under maxNumOfPixels.
        // For a 4000x3000 image and 1,000,000 pixels, sqrt(12) rounds up to 4. The upper bound is
        // the largest factor that keeps both sides at least minSideLength: with 500, min(8, 6)
        // gives 6. A value of -1 means that limit is not used, so the bounds fall back to 1 and
        // 128.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math
                .sqrt(w * h / maxNumOfPixels));  //计算长宽缩放的倍数
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(
                Math.floor(w / minSideLength), Math.floor(h / minSideLength)); //计算最大的范围

        // With both limits set, the upper bound is chosen (6 in the example above, which
        // computeSampleSize rounds to 8). With only the pixel limit set, the lower bound is chosen
        // (4). If the bounds do not overlap, the lower bound wins so that the pixel limit is still
        // met.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * 函数作用说明 判断当前客户端的环境
     */
    public static String judgeType() {
        // Outside debug mode, the configured environment is always used. In debug mode, a stored
        // server choice of 0, 1 or 2 switches to prod, test or staging, and any other value,
        // including the default -1, keeps the configured one.
        String env = MiddleTeacherConfig.U0;
        if (MiddleTeacherConfig.isDebugMode()) {
            int mode = SharedPreferencesManager.getInt(
                    "shared_preferences_set", "setting_server", -1);
            switch (mode) {
                case 0:
                    env = "prod";
                    break;
                case 1:
                    env = "test";
                    break;
                case 2:
                    env = "staging";
                    break;
            }
        }
        return env;
    }

    public static String buildNormalUrlByDefaultParams(String originUrl) {
        if (Utils.isStringEmpty(originUrl)) {
            return "";
        }
        StringBuilder url = new StringBuilder(originUrl);
        // Uses the same "?" or "&" choice as buildUrlByPointParam, then appends the same shared
        // client parameters as buildUrlByDefaultParams(). The channel comes from manifest
        // meta-data, with a fixed fallback value when that meta-data is empty.
        if (!originUrl.contains("?")) {
            url.append("?");
        } else {
            Uri uri = Uri.parse(originUrl);
            Set<String> paramsKey = uri.getQueryParameterNames();
            if (paramsKey.size() > 0) {
                url.append("&");
            }
        }
        url.append("app_version").append("=").append(Utils.getVersionName(ContextProvider.getApplicationContext())).append("&");
        url.append("client_type").append("=").append("mobile").append("&");
        url.append("client_name").append("=").append(MiddleTeacherConfig.a).append("&");
        url.append("env").append("=").append(judgeType()).append("&");
        url.append("imei").append("=").append(DeviceInfoManager.getDeviceInfo().getDeviceId()).append("&");
        url.append("model").append("=").append(DeviceInfoManager.getDeviceInfo().getDeviceName()).append("&");
        url.append("system_version").append("=").append(DeviceInfoManager.getDeviceInfo().getAndroidVersion()).append("&");
        url.append("app_product_id").append("=").append("310");
        String metaData = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        url.append("&").append("channel").append("=").append(Utils.isStringEmpty(metaData) ? "100101" : metaData);
        return url.toString();
    }

    public static String buildUrlByDefaultParams(String originUrl) {
        if (Utils.isStringEmpty(originUrl)) {
            return "";
        }
        Uri uri = Uri.parse(originUrl);
        String scheme = uri.getScheme();
        String host = uri.getAuthority();
        String path = uri.getPath();
        String query = uri.getEncodedQuery();

        String fragment = uri.getEncodedFragment();

        StringBuffer url = new StringBuffer();
        // 拼接形式：scheme://host/path?query#fragment
        url.append(Utils.isStringEmpty(scheme) ? BaseConfig.YR_SMBLOG_SCHEME : scheme).append("://").append(!Utils.isStringEmpty(host) ? (host.contains("api") ? (host.replace("api", "www")) : host) : MiddleTeacherConfig.R0);
        if (!Utils.isStringEmpty(path)) {
            url.append(path);
        }
        if (!Utils.isStringEmpty(query)) {
            url.append("?").append(query);
            Set<String> names = uri.getQueryParameterNames();
            if (names.size() > 0) {
                url.append("&").append(buildUrlByDefaultParams());
            }
        } else {
            url.append("?").append(buildUrlByDefaultParams());
        }
        if (!Utils.isStringEmpty(fragment)) {
            url.append("#").append(fragment);
        }
        return url.toString();
    }

    /**
     * 生成默认的公共参数串
     *
     * @return
     */
    public static String buildUrlByDefaultParams() {
        // Shared client query string: app version, client type and name, environment from
        // judgeType, device id, model and Android version, a fixed product id, and the channel
        // from manifest meta-data or a fixed fallback. Values are not URL encoded.
        StringBuilder params = new StringBuilder();
        params.append("app_version").append("=").append(Utils.getVersionName(ContextProvider.getApplicationContext())).append("&");
        params.append("client_type").append("=").append("mobile").append("&");
        params.append("client_name").append("=").append(MiddleTeacherConfig.a).append("&");
        params.append("env").append("=").append(judgeType()).append("&");
        params.append("imei").append("=").append(DeviceInfoManager.getDeviceInfo().getDeviceId()).append("&");
        params.append("model").append("=").append(DeviceInfoManager.getDeviceInfo().getDeviceName()).append("&");
        params.append("system_version").append("=").append(DeviceInfoManager.getDeviceInfo().getAndroidVersion()).append("&");
        params.append("app_product_id").append("=").append("310");
        String metaData = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        params.append("&").append("channel").append("=").append(Utils.isStringEmpty(metaData) ? "100101" : metaData);
        return params.toString();
    }

    public static String buildUrlDefineAddParem(String originUrl, String paramsName, String paramsValue) {
        if (Utils.isStringEmpty(originUrl)) {
            return "";
        }
        // Rebuilds the URL with the same scheme and host rules as buildUrlByDefaultParams(String),
        // but appends only the one given pair before any fragment. An existing query keeps its
        // encoded form.
        Uri uri = Uri.parse(originUrl);
        String scheme = uri.getScheme();
        String host = uri.getAuthority();
        String path = uri.getPath();
        String query = uri.getEncodedQuery();

        String fragment = uri.getEncodedFragment();

        StringBuffer url = new StringBuffer();
        url.append(Utils.isStringEmpty(scheme) ? BaseConfig.YR_SMBLOG_SCHEME : scheme).append("://").append(!Utils.isStringEmpty(host) ? (host.contains("api") ? (host.replace("api", "www")) : host) : MiddleTeacherConfig.R0);
        if (!Utils.isStringEmpty(path)) {
            url.append(path);
        }
        if (!Utils.isStringEmpty(query)) {
            url.append("?").append(query);
            Set<String> names = uri.getQueryParameterNames();
            if (names.size() > 0) {
                url.append("&").append(paramsName).append("=").append(paramsValue);
            }
        } else {
            url.append("?").append(paramsName).append("=").append(paramsValue);
        }
        if (!Utils.isStringEmpty(fragment)) {
            url.append("#").append(fragment);
        }
        return url.toString();
    }

    /**
     * 转换域名为 www 类型（将域名中的 api 替换为 www）
     *
     * @param originUrl
     * @return
     */
    public static String changeWebviewHost(String originUrl) {
        // Unlike the two builders above, an empty host stays empty instead of falling back to a
        // configured host. Only the host is rewritten ("api" to "www"), and path, encoded query
        // and fragment are copied unchanged.
        Uri uri = Uri.parse(originUrl);
        String scheme = uri.getScheme();
        String host = uri.getAuthority();
        String path = uri.getPath();
        String query = uri.getEncodedQuery();
        String fragment = uri.getEncodedFragment();

        StringBuffer url = new StringBuffer();
        url.append(Utils.isStringEmpty(scheme) ? BaseConfig.YR_SMBLOG_SCHEME : scheme).append("://")
                .append(Utils.isStringEmpty(host) ? "" : (host.contains("api") ? (host.replace("api", "www")) : host));
        if (!Utils.isStringEmpty(path)) {
            url.append(path);
        }
        if (!Utils.isStringEmpty(query)) {
            url.append("?").append(query);
        }
        if (!Utils.isStringEmpty(fragment)) {
            url.append("#").append(fragment);
        }
        return url.toString();
    }

    public static String getCurrentDomain(String oriUrl) {
        // When the lowercased host contains the fixed domain suffix after its first character, the
        // result starts at that suffix's leading dot, which drops any subdomain prefix. Otherwise
        // the full host is returned, and empty input is returned as is.
        String res = oriUrl;
        if (!Utils.isStringEmpty(oriUrl)) {
            Uri uri = Uri.parse(oriUrl);
            if (uri != null) {
                int index = uri.getHost().toLowerCase().indexOf(".17zuoye");
                if (index > 0) {
                    res = uri.getHost().substring(index);
                } else {
                    res = uri.getHost();
                }
            }
        }
        return res;
    }

    /**
     * 函数作用说明：将UriToBundle 带rawdata
     *
     * @param uri
     * @return
     */
    public static Bundle hanleUriToBundle(Uri uri) {
        // The "rawdata" query value must be JSON text. Its "url" field is stored as load_url, and
        // a missing field gives "". A missing or invalid rawdata value makes the method return
        // null, so callers must check for it.
        String infoPackString = uri.getQueryParameter("rawdata");
        try {
            Bundle data = new Bundle();
            JSONObject json = new JSONObject(infoPackString);
            String path = json.optString("url");
            data.putString("load_url", path);
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    public static void base64ToFile(String saveDir, String base64, String saveName) {
        String tag = "[" + base64 + "]解码成File文件[" + saveDir + "\\" + saveName + "]";
        // The directory and its parents are created first so the file can be opened under it. The
        // file is written as saveDir + "/" + saveName, and an existing file with that name is
        // overwritten.
        File file = new File(saveDir);
        if (!file.exists() && !file.isDirectory()) {
            file.mkdirs();
        }
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // Base64解码
            byte[] bytes = Base64.decode(base64, 0);
            file = new File(saveDir + "/" + saveName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // Both streams are closed in the finally block even when decoding or writing fails,
            // and each close error is only printed so the other close still runs.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public static String fileToBase64(String path) {
        String base64str = null;
        FileInputStream fin = null;
        try {
            File file = new File(path);
            fin = new FileInputStream(file);
            // Sizes the buffer from the file length and encodes what one read call fills. The
            // method returns null when the file cannot be opened or read, and the stream is always
            // closed in finally.
            byte[] buffer = new byte[(int) file.length()];
            fin.read(buffer);
            base64str = Base64.encodeToString(buffer, 0);
            String tag = "将文件[" + path + "]转base64字符串:" + base64str;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64str;
    }
}
