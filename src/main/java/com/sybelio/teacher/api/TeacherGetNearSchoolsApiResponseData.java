/*
 * Decodes the whole response body into one NearSchoolInfo. Invalid input returns null. A decoding
 * exception sets code 2002 and leaves schoolInfo null.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.NearSchoolInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 获得附近学校返回
 */

public class TeacherGetNearSchoolsApiResponseData extends YQZYApiResponseData{
    // 附近学校信息
    private NearSchoolInfo schoolInfo;

    public static TeacherGetNearSchoolsApiResponseData parseRawData(String rawData) {

        if (Utils.isStrValid(rawData) == false) {
            return null;
        }

        TeacherGetNearSchoolsApiResponseData data = new TeacherGetNearSchoolsApiResponseData();
        try {
            data.setSchoolInfo(GsonUtils.getGsson().fromJson(rawData, NearSchoolInfo.class));
            data.setErrorCode(0);

        } catch (Exception e) {

            // The exception is not printed here, so the 2002 code is the only record of the
            // failure.
            data.setErrorCode(2002);
        }
        return data;
    }

    public NearSchoolInfo getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(NearSchoolInfo schoolInfo) {
        this.schoolInfo = schoolInfo;
    }
}
