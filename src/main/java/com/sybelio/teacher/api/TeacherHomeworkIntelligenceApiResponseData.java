/*
 * Parses a response into a TeacherIntelligenceBean and also keeps the raw text on the bean through
 * its mRawData field, so later code can reach the unparsed JSON. The error code is 0 on success
 * and 2002 on any exception.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherIntelligenceBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeworkIntelligenceApiResponseData extends YQZYApiResponseData {

    /**
     * Null until a parse succeeds.
     */
    private TeacherIntelligenceBean teacherIntellgienceBeans = null;

    public static TeacherHomeworkIntelligenceApiResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        TeacherHomeworkIntelligenceApiResponseData respData = new TeacherHomeworkIntelligenceApiResponseData();
        try {
            TeacherIntelligenceBean teacherIntellgienceBeans = GsonUtils.getGsson().fromJson(rawData,
                    TeacherIntelligenceBean.class);
            // If the parsed bean were null, this assignment would throw, and the catch would set
            // 2002 with no bean stored.
            teacherIntellgienceBeans.mRawData = rawData;
            respData.setTeacherIntellgienceBeans(teacherIntellgienceBeans);
            respData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            respData.setErrorCode(2002);
        }
        return respData;
    }

    public TeacherIntelligenceBean getTeacherIntellgienceBeans() {
        return teacherIntellgienceBeans;
    }

    public void setTeacherIntellgienceBeans(TeacherIntelligenceBean teacherIntellgienceBeans) {
        this.teacherIntellgienceBeans = teacherIntellgienceBeans;
    }

}
