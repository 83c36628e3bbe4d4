/*
 * Opens the shared web view activity with its settings packed into intent extras. Each shorter
 * overload forwards to the next longer one. The defaults filled in are empty strings, zero modes,
 * a null open class and false for full screen. Every path ends in the last overload, which builds
 * the intent and starts it.
 */
package com.sybelio.teacher.mobile.launcher.manager;

import android.content.Context;
import android.content.Intent;

import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

public class UserOpenActivityManager {

    /**
     * 打开网页界面
     * 
     * @param context
     * @param loadUrl
     */
    public static void openCommonWebViewActivity(Context context, String loadUrl) {
        // With only a URL, the page opens with the header shown (titleMode 0), rotate mode 0, and
        // no share data or title.
        openCommonWebViewActivity(context, "", "", "", loadUrl, "", 0, null);
    }

    /**
     * 打开网页界面
     *
     * @param context
     * @param loadUrl
     * @param showTitle
     */
    public static void openCommonWebViewActivity(Context context, String shareContent, String shareType, String shareUrl, String loadUrl, String showTitle,
            int titleMode, Class openClass) {
        openCommonWebViewActivity(context, shareContent, shareType, shareUrl, loadUrl, showTitle, titleMode, 0, openClass,
                "");
    }

    /**
     * 打开网页界面
     * 
     * @param context
     * @param loadUrl
     * @param showTitle
     */
    public static void openCommonWebViewActivity(Context context, String shareContent, String shareType, String shareUrl, String loadUrl, String showTitle,
            int titleMode, int rotateMode, Class openClass, String params) {
        openCommonWebViewActivity(context, shareContent, shareType, shareUrl, loadUrl, showTitle, titleMode, rotateMode, openClass, params, "");
    }

    /**
     * 打开网页界面
     * 
     * @param context
     * @param loadUrl
     * @param showTitle
     */
    public static void openCommonWebViewActivity(Context context, String shareContent, String shareType, String shareUrl, String loadUrl, String showTitle,
            int titleMode, int rotateMode, Class openClass, String params, String mStatisticsExraKeys) {
        openCommonWebViewActivity(context, shareContent, shareType, shareUrl, loadUrl, showTitle, titleMode, rotateMode, openClass, params, mStatisticsExraKeys, "",
                false, "");
    }

    public static void openCommonWebViewActivity(Context context, String shareContent, String shareType, String shareUrl, String loadUrl, String showTitle,
            int titleMode, int rotateMode, Class openClass, String params, String mStatisticsExraKeys, String orientation, boolean full_screen, String mWebCore) {
        Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
        intent.putExtra("share_content", shareContent);
        intent.putExtra("share_type", shareType);
        intent.putExtra("share_url", shareUrl);
        intent.putExtra("load_url", loadUrl);
        intent.putExtra("key_webview_title", showTitle);
        // Only titleMode 0 shows the header; any other value, such as 1 or -1, hides it.
        if (titleMode == 0) {
            intent.putExtra("hide_header_view", false);
        } else {
            intent.putExtra("hide_header_view", true);
        }
        // A null openClass is stored as a null extra under the same key.
        intent.putExtra("fragment_open_type", openClass);
        intent.putExtra("key_can_rotate", rotateMode);
        intent.putExtra("key_params", params);
        intent.putExtra("key_webview_refer", mStatisticsExraKeys);
        intent.putExtra("full_screen", full_screen);
        intent.putExtra("orientation", orientation);
        intent.putExtra("new_web_core", mWebCore);
        // No task flag is added here, so the page opens in the task of the context passed in.
        context.startActivity(intent);
    }
}
