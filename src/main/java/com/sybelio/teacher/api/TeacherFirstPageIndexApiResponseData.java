/*
 * Decodes the whole raw response body with Gson into one TeacherFirstPageIndexInfo and wraps it in
 * a response object. Null or invalid input returns null. A decoding exception sets code 2002 and
 * leaves the info null; success sets code 0.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 头部数据解析
 */

public class TeacherFirstPageIndexApiResponseData extends YQZYApiResponseData {
    // 首页数据信息
    private TeacherFirstPageIndexInfo indexInfo;

    public static TeacherFirstPageIndexApiResponseData parseRawData(String rawData) {

        if (Utils.isStrValid(rawData) == false) {
            return null;
        }

        TeacherFirstPageIndexApiResponseData responsedata = new TeacherFirstPageIndexApiResponseData();

        try {

            // The entire body maps to the info object, not a nested key.
            responsedata.setmIndexInfo(GsonUtils.getGsson().fromJson(rawData, TeacherFirstPageIndexInfo.class));
            responsedata.setErrorCode(0);

        } catch (Exception e) {
            e.printStackTrace();
            responsedata.setErrorCode(2002);
        }

        return responsedata;

    }

    public TeacherFirstPageIndexInfo getmIndexInfo() {
        return indexInfo;
    }

    public void setmIndexInfo(TeacherFirstPageIndexInfo indexInfo) {
        this.indexInfo = indexInfo;
    }
}
