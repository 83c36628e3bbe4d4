/*
 * Zip function for the network load: it pairs the students response with the ranking summary
 * response and builds a StudentConditionData from their payloads.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import rx.functions.Func2;

class StateStudentCondition$5
        implements Func2<GetGroupStudentsResultBean, GetGroupRankingSummaryResultBean, StateStudentCondition.StudentConditionData> {
    final StateStudentCondition condition;

    StateStudentCondition$5(StateStudentCondition condition) {
        this.condition = condition;
    }

    @Override
    public StateStudentCondition.StudentConditionData call(GetGroupStudentsResultBean studentsResult,
            GetGroupRankingSummaryResultBean rankingSummaryResult) {
        // If either response fails isOk, the result is null, so the subscriber gets a null item
        // rather than an error; for example, students ok but ranking not ok gives null.
        return studentsResult.isOk() && rankingSummaryResult.isOk()
                ? StateStudentCondition.callGetStudentCondition(condition, studentsResult.getData(), rankingSummaryResult.getData())
                : null;
    }
}
