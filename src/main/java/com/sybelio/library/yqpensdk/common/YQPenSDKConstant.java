/*
 * Defines the string keys shared across the pen layer: broadcast action names for pen commands,
 * brand tags for page keys and devices, cache keys, and the names and app id used for statistics
 * events. YQPenTools sends the actions, and GMCallbackDelegate uses the brand tags and event
 * names.
 */
package com.sybelio.library.yqpensdk.common;

import com.sybelio.config.YrConfig;

public class YQPenSDKConstant {

    /**
     * Each action is YrConfig.sAppName followed by a fixed suffix, so a receiver must match the
     * joined string, not the bare suffix.
     */
    public static final String actionConnect = YrConfig.sAppName + "_ACTION_CONNECT";

    public static final String actionScanConnect = YrConfig.sAppName + "_ACTION_SCAN_CONNECT";

    public static final String actionScan = YrConfig.sAppName + "_ACTION_SCAN";

    public static final String actionStopScan = YrConfig.sAppName + "_ACTION_STOP_SCAN";

    public static final String actionDisconnected = YrConfig.sAppName + "_ACTION_DISCONNECTED";

    public static final String actionSetPenSensitivity = YrConfig.sAppName + "_ACTION_SET_PENSENSITIVITY";

    public static final String actionGetPenAllStatus = YrConfig.sAppName + "_ACTION_GET_PEN_ALLSTATUS";

    public static final String actionReqOfflineDataSize = YrConfig.sAppName + "_ACTION_REQ_OFFLINE_DATA_SIZE";

    public static final String actionReqOfflineData = YrConfig.sAppName + "_ACTION_REQ_OFFLINE_DATA";

    public static final String actionSwitchSynchronizationMode = YrConfig.sAppName + "_ACTION_SWITCH_SYNCHRONIZATION_MODE";

    public static final String actionCheckUpdate = YrConfig.sAppName + "_ACTION_CHECK_UPDATE";

    public static final String actionUpdate = YrConfig.sAppName + "_ACTION_UPDATE";

    public static final String actionRemoveOfflineData = YrConfig.sAppName + "_ACTION_REMOVE_OFFLINE_DATA";

    /**
     * Brand tags begin page keys and label devices and pen info; GMCallbackDelegate uses brandTql
     * for strokes and devices and brandGm for pen info.
     */
    public static final String brandGm = "GM";

    public static final String brandTsd = "TSD";

    public static final String brandBbb = "BBB";

    public static final String brandTql = "TQL";

    /**
     * Joins brandTql, the section and the page with underscores, e.g. section 3 and page 12 give
     * TQL_3_12.
     */
    public static String getBBBPage(int sectionID, long pageID) {
        return brandTql + "_" + sectionID + "_" + pageID;
    }

    public static final String cacheLogTimeKey = "bbpen_cache_log_time";

    public static final String clearLogCache = "clear_log_cache";

    /**
     * Passed as the first argument of each statistics call in GMCallbackDelegate.
     */
    public static final String statisticsAppId = "m_XIw7xod77W";

    /**
     * Event name recorded when a pen-down arrives while points of an earlier stroke are still
     * unsent.
     */
    public static final String dotNoUpEvent = "dot_no_up_event";

    public static final String btnSearchClick = "btn_search_click";

    public static final String penConnectEvent = "dotnote_pen_connect";//连接笔

    public static final String penConnectResultEvent = "dotnote_pen_connect_result";//连接结果

    public static final String penDisconnectEvent = "dotnote_pen_disconnect";//断开笔

    public static final String penOfflineDataResultEvent = "dotnote_pen_offlinedata_result";//离线笔迹同步结果

    public static final String dataResultFail = "data_result_fail";

    public static final String dataFileUploadSuccess = "data_file_upload_success";//文件上传成功

}
