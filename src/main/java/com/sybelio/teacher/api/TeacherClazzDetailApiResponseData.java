/*
 * Parses a raw JSON response that describes one class into a TeacherClassDetail. Null is returned
 * for text that Utils.isStrValid rejects. Otherwise the result carries error code 0 on success, or
 * 2002 when parsing throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherClazzDetailApiResponseData extends YQZYApiResponseData {

    private TeacherClassDetail teacherClassDetail;

    private static final YrLogger logger = new YrLogger("TeacherInfoApiResponseData");

    public static TeacherClazzDetailApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherClazzDetailApiResponseData result = new TeacherClazzDetailApiResponseData();
        try {
            // Parsing into a JSONObject first makes any response that is not a JSON object, such
            // as a bare array, fail with 2002 before Gson sees it. The object is then turned back
            // into text for Gson.
            JSONObject resultObj = new JSONObject(rawData);
            TeacherClassDetail teacherClassDetail = GsonUtils.getGsson().fromJson(resultObj.toString(), TeacherClassDetail.class);
            result.setTeacherClassDetail(teacherClassDetail);
            result.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            result.setErrorCode(2002);
        }
        return result;
    }

    public TeacherClassDetail getTeacherClassDetail() {
        return teacherClassDetail;
    }

    public void setTeacherClassDetail(TeacherClassDetail teacherClassDetail) {
        this.teacherClassDetail = teacherClassDetail;
    }
}
