/*
 * Turns the raw response text for vacation homework into a response object. The object holds a
 * parsed JuniorTeacherVacationHomeworkInfo and an error code. The static parseRawData is the entry
 * point, and the getter and setter expose the parsed info.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationHomeworkInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherVocationHomeworkApiResponseData extends YQZYApiResponseData {

    private JuniorTeacherVacationHomeworkInfo mHomeworkInfo;

    public static TeacherVocationHomeworkApiResponseData parseRawData(String response_data) {
        // Text that Utils.isStrValid rejects gives null, not an object with an error code. Callers
        // must check for null before reading the result.
        if (!Utils.isStrValid(response_data)) {
            return null;
        }
        TeacherVocationHomeworkApiResponseData apiResponseData = new TeacherVocationHomeworkApiResponseData();
        try {
            JuniorTeacherVacationHomeworkInfo pontev2HomeworkInfo = GsonUtils.getGsson()
                    .fromJson(response_data, JuniorTeacherVacationHomeworkInfo.class);
            apiResponseData.setmHomeworkInfo(pontev2HomeworkInfo);
            apiResponseData.setErrorCode(0);
        } catch (Exception e) {
            // Any exception from deserialization ends here. The object is still returned, with
            // error code 2002 and mHomeworkInfo left null.
            apiResponseData.setErrorCode(2002);
        }
        return apiResponseData;
    }

    public JuniorTeacherVacationHomeworkInfo getmHomeworkInfo() {
        return mHomeworkInfo;
    }

    public void setmHomeworkInfo(JuniorTeacherVacationHomeworkInfo mHomeworkInfo) {
        this.mHomeworkInfo = mHomeworkInfo;
    }
}
