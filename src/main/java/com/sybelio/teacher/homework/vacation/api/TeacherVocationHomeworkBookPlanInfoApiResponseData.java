/*
 * Turns the raw response text for a book's vacation plan into a response object. The object holds
 * a parsed JuniorTeacherVacationBookPlanInfo and an error code. The static parseRawData builds it,
 * and the getter and setter expose the plan.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationBookPlanInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherVocationHomeworkBookPlanInfoApiResponseData extends YQZYApiResponseData {

    private JuniorTeacherVacationBookPlanInfo mBookPlan;

    public static TeacherVocationHomeworkBookPlanInfoApiResponseData parseRawData(String response_data) {
        // This returns null when Utils.isStrValid rejects the text, so callers must check for null
        // before reading the plan or the error code.
        if (!Utils.isStrValid(response_data)) {
            return null;
        }
        TeacherVocationHomeworkBookPlanInfoApiResponseData apiResponseData = new TeacherVocationHomeworkBookPlanInfoApiResponseData();
        try {
            JuniorTeacherVacationBookPlanInfo pontev2BookPlanInfo = GsonUtils.getGsson()
                    .fromJson(response_data, JuniorTeacherVacationBookPlanInfo.class);
            apiResponseData.setmBookPlan(pontev2BookPlanInfo);
            apiResponseData.setErrorCode(0);
        } catch (Exception e) {
            // Any exception thrown by fromJson is caught here. The error code becomes 2002 and
            // mBookPlan stays null, so the caller still gets an object.
            apiResponseData.setErrorCode(2002);
        }
        return apiResponseData;
    }

    public JuniorTeacherVacationBookPlanInfo getmBookPlan() {
        return mBookPlan;
    }

    public void setmBookPlan(JuniorTeacherVacationBookPlanInfo mBookPlan) {
        this.mBookPlan = mBookPlan;
    }
}
