package com.galvevio.common.rn;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

/**
 * Calls the React Native side forwards to the host app. AppBridgeAdapter names some parameters
 * differently (popPages count, progressHub opCode, toast reduction). Implementations receive
 * arguments by position, so only the order shown here matters.
 */
public interface AppBridgeInterface {

    /**
     * Exec cmd
     * @param cmd 方法名称
     * @param params 方法参数
     * @param pageUuid 页面uuid
     * @param callback 回调
     */
    void execCmd(String cmd, ReadableMap params, String pageUuid, Callback callback);

    /**
     * Notification
     * @param action 通知类型
     * @param params 通知参数
     * @param showTopTips 是否显示顶部提示
     * @param uuid 通知记录
     */
    void notification(String action, ReadableMap params, Boolean showTopTips, String uuid);

    /**
     * Open url
     * @param url url
     * @param exts 扩展参数
     * @param pageUuid page uuid
     */
    void openUrl(String url, ReadableMap exts, String pageUuid);

    /**
     * Notify component did mount
     * @param moduleName 标志模块名称
     */
    void pageDidMount(String moduleName);

    /**
     * Native pop page
     * @param animated 是否动画
     * @param pageUuid page uuid
     */
    void popPage(Boolean animated, String pageUuid);

    /**
     * Pop pages
     * @param pages 需要pop的页面数
     * @param animated 是否动画
     * @param executeUuid 执行回调的uuid
     */
    void popPages(int pages, Boolean animated, String executeUuid);

    /**
     * Show or hide progress hub
     * @param label loading文字类型
     * @param uuid 执行回调的uuid
     * @param show 是否显示
     */
    void progressHub(Integer label, String uuid, boolean show);

    /**
     * Toast message
     * @param msg message
     * @param type type
     * @param uuid execute uuid
     */
    void toast(String msg, String type, String uuid);
}
