/*
 * Holds pen action names, a request code and two builders of tracking page names joined by
 * underscores after the TQL prefix.
 */
package com.yq.library_teacher_pen.constant;

public class PenConstant
{

    public static final String PAGE_PREFIX= "TQL";//大数据页面埋点前缀
    public static String getTQLPage(int mode,int cody,int clazzId,int deviceType)//大数据页面埋点 TQL A B C D
    {
        // cody comes before mode, so mode 1, cody 2, clazzId 3, deviceType 4 gives "TQL_2_1_3_4".
        return PAGE_PREFIX+"_"+cody+"_"+mode+"_"+clazzId+"_"+deviceType;

    }


    public static final String BBB_TAG= "BBB";
    public static String getBBBPage(int code, long dotNum)//大数据页面埋点 TQL A B
    {
        // Also uses PAGE_PREFIX: code 5 and dotNum 100 give "TQL_5_100".
        return PAGE_PREFIX+"_"+code+"_"+dotNum;
    }



    public static final String ACTION_CONNECT = "ACTION_CONNECT";//连接
    public static final String ACTION_SCAN = "ACTION_SCAN";//扫描
    public static final String ACTION_STOP_SCAN = "ACTION_STOP_SCAN"; //停止扫描
    public static final String ACTION_DISCONNECTED = "ACTION_DISCONNECTED";//断开
    public static final int REQUEST_CODE = 0x13e5;


}
