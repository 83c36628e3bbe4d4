/*
 * Turns the raw response text for a class's vacation homework report into a response object. The
 * object holds a parsed JuniorTeacherVacationHomeworkReportInfo and an error code. The static
 * parseRawData is the entry point, and the getter and setter expose the report.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationHomeworkReportInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherVocationHomeworkReportApiResponseData extends YQZYApiResponseData {

    private JuniorTeacherVacationHomeworkReportInfo mReport;

    public static TeacherVocationHomeworkReportApiResponseData parseRawData(String response_data) {
        // Text that Utils.isStrValid rejects gives back null instead of an object with an error
        // code, so callers must check for null first.
        if (!Utils.isStrValid(response_data)) {
            return null;
        }
        TeacherVocationHomeworkReportApiResponseData apiResponseData = new TeacherVocationHomeworkReportApiResponseData();
        try {
            JuniorTeacherVacationHomeworkReportInfo pontev2HomeworkReportInfo = GsonUtils.getGsson()
                    .fromJson(response_data,
                            JuniorTeacherVacationHomeworkReportInfo.class);
            apiResponseData.setmReport(pontev2HomeworkReportInfo);
            apiResponseData.setErrorCode(0);
        } catch (Exception e) {
            // Every exception raised during parsing is caught here. The error code is set to 2002,
            // mReport stays null, and the object is still returned.
            apiResponseData.setErrorCode(2002);
        }
        return apiResponseData;
    }

    public JuniorTeacherVacationHomeworkReportInfo getmReport() {
        return mReport;
    }

    public void setmReport(JuniorTeacherVacationHomeworkReportInfo mReport) {
        this.mReport = mReport;
    }
}
