/*
 * Turns the raw response text for one day of a vacation plan into a response object. The object
 * holds a parsed JuniorTeacherVacationDayPlanElementsInfo and an error code. The static
 * parseRawData creates it, and the getter and setter give access to the day plan.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationDayPlanElementsInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherVocationHomeworkDayPlanInfoApiResponseData extends YQZYApiResponseData {

    private JuniorTeacherVacationDayPlanElementsInfo mDayPlan;

    public static TeacherVocationHomeworkDayPlanInfoApiResponseData parseRawData(String response_data) {
        // Text that Utils.isStrValid rejects returns null rather than an object, so a null result
        // must be checked before use.
        if (!Utils.isStrValid(response_data)) {
            return null;
        }
        TeacherVocationHomeworkDayPlanInfoApiResponseData apiResponseData = new TeacherVocationHomeworkDayPlanInfoApiResponseData();
        try {
            JuniorTeacherVacationDayPlanElementsInfo pontev2DayPlanInfo = GsonUtils.getGsson()
                    .fromJson(response_data, JuniorTeacherVacationDayPlanElementsInfo.class);
            apiResponseData.setmDayPlan(pontev2DayPlanInfo);
            apiResponseData.setErrorCode(0);
        } catch (Exception e) {
            // A deserialization exception of any kind sets error code 2002 and leaves mDayPlan
            // null. The object is still returned.
            apiResponseData.setErrorCode(2002);
        }
        return apiResponseData;
    }

    public JuniorTeacherVacationDayPlanElementsInfo getmDayPlan() {
        return mDayPlan;
    }

    public void setmDayPlan(JuniorTeacherVacationDayPlanElementsInfo mDayPlan) {
        this.mDayPlan = mDayPlan;
    }
}
