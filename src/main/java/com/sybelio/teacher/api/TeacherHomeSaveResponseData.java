/*
 * Turns the raw JSON text of a response into a TeacherHomeSaveBean held by a response object, and
 * records success or failure through the inherited error code.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeSaveBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeSaveResponseData extends YQZYApiResponseData {
    private TeacherHomeSaveBean teacherHomeSaveBean;

    public static TeacherHomeSaveResponseData parseRawData(String rawData) {
        // A string that Utils.isStrValid rejects yields null rather than a response object, so
        // callers must check for null before reading the error code.
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherHomeSaveResponseData respData = new TeacherHomeSaveResponseData();
        try {
            TeacherHomeSaveBean config = GsonUtils.getGsson().fromJson(rawData, TeacherHomeSaveBean.class);
            respData.setTeacherHomeSaveBean(config);
            respData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            respData.setErrorCode(2002);
        }
        return respData;
    }

    public TeacherHomeSaveBean getTeacherHomeSaveBean() {
        return teacherHomeSaveBean;
    }

    public void setTeacherHomeSaveBean(TeacherHomeSaveBean teacherHomeSaveBean) {
        this.teacherHomeSaveBean = teacherHomeSaveBean;
    }
}
