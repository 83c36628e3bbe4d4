/*
 * Holds the constants shared by the pen module: server endpoint paths, result codes passed between
 * the Dart and native sides, preference keys, request codes, mode names, page types and a
 * live-data flag. timeoutMillis works out to 2 * 60 * 1000 = 120000 milliseconds. Only typeOne
 * makes UserUtils.needUserInfo return true.
 */
package com.sybelio.yqpen.common;

public class YQPenConstant {
    /**
     * ------------------------------------------------------
     * 接口地址
     * ------------------------------------------------------
     **/

    //图形识别
    public static final String handwritingPath = "/v1/celebi/bPen/handwriting.vpage";
    //老师试做，图形识别
    public static final String teacherTryHandwritingPath = "/v1/newhomework/bPen/teacher/try/handwriting.vpage";
    //图片识别
    public static final String offlineHandwritingPath = "/v1/celebi/bPen/offLineHandwriting.vpage";
    //获取卡片信息
    public static final String studentCardsPath = "/v1/celebi/bPen/student/cards.vpage";

    /**
     * ------------------------------------------------------
     * Dart Native 通信码
     * ------------------------------------------------------
     */
    //下载资源图或课堂仲回调
    public static final String dataResultSuccess = "data_result_sucess";
    /**
     * These values are compared as exact strings across the Dart–native boundary, so changing one
     * here needs the same change on the Dart side.
     */
    public static final String dataResultFail = "data_result_fail";
    public static final String dataUserGetFail = "data_user_get_fail";

    /** Dart SharedPreference Key **/
    //设备列表
    public static final String bbpenDeviceListKey = "bbpen_device_list";
    //设备信息
    public static final String lastBbpenMacInfoKey = "last_bbpen_mac_info";
    //上次用户信息
    public static final String lastBbpenUserInfoKey = "last_bbpen_user_info";
    //连接时间
    public static final String lastBbpenTimeInfoKey = "last_bbpen_time_info";
    //学生列表
    public static final String bbpenStudentListKey = "bbpen_student_list";
    //引导弹窗
    public static final String bbpenTipIsCloseKey = "bbpen_tip_is_close";
    //错误日志时间
    public static final String bbpenCacheLogTimeKey = "bbpen_cache_log_time";

    /// Dart Guide View Flag
    //引导页面显示
    public static final String flutterShowGuidViewKey = "flutter.YQPenShowGuidView";
    /**
     * YQPenCallBackListener reads flutterShowGuidViewKey from this preferences file and treats a
     * missing key as true.
     */
    public static final String sharedPreferencesName = "FlutterSharedPreferences";

    /**
     * ------------------------------------------------------
     * #define YQPen Static Const
     * ------------------------------------------------------
     */
    //requestCode
    public static final int requestCodeFirst = 888001;
    public static final int requestCodeSecond = 888002;
    public static final String connectedPenInfoKey = "connected_pen_info";
    //超时2分钟
    public static final long timeoutMillis = 2 * 60 * 1000;

    //模式
    public static String teacherWritingMode = "teacherWriting";//老师试做
    /**
     * Like teacherWritingMode above it and the enabled flag below, this field is not final, so it
     * can be reassigned at runtime, unlike the other constants.
     */
    public static String studentUniquePageMode = "studentUniquePage";//学生唯一码


    //页面类型： 1. 普通练习 2. 化学方程式 3. 英语专项
    public static final int typeOne = 1, typeTwo = 2, typeThree = 3;

    //Native是否接收实时数据
    public static boolean enabled = false;
}
