/*
 * Maps the whole raw body to a TeacherSetBook with Gson and keeps it as the teacher info. The raw
 * text is logged at error level before validation. Input that Utils.isStrValid rejects gives null,
 * and a mapping that throws gives 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherSetBook;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 老师端设置教材册数
 */

public class TeacherSetBookApiResponseData extends YQZYApiResponseData {

    private TeacherSetBook teacherInfo;

    private static final YrLogger logger = new YrLogger("TeacherSetBookApiResponseData");

    public static TeacherSetBookApiResponseData parseRawData(String resultData) {
        logger.e(resultData);
        if (!Utils.isStrValid(resultData)) {
            return null;
        }

        TeacherSetBookApiResponseData responseData = new TeacherSetBookApiResponseData();

        try {
            TeacherSetBook info = GsonUtils.getGsson().fromJson(resultData, TeacherSetBook.class);
            // A null mapping leaves teacherInfo null, yet the error code is still 0, so callers
            // should check getTeacherInfo as well.
            if(info != null) {
                responseData.setTeacherInfo(info);
            }
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public TeacherSetBook getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherSetBook setBook) {
        this.teacherInfo = setBook;
    }
}
