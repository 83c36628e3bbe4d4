/*
 * Zip function for the cached load: it takes the group students data and the ranking summary read
 * from storage and turns them into a StudentConditionData through the state's static bridge.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import rx.functions.Func2;

class StateStudentCondition$2
        implements Func2<GetGroupStudentsResultBean.Data, GetGroupRankingSummaryResultBean.DataBean, StateStudentCondition.StudentConditionData> {
    final StateStudentCondition condition;

    StateStudentCondition$2(StateStudentCondition condition) {
        this.condition = condition;
    }

    @Override
    public StateStudentCondition.StudentConditionData call(GetGroupStudentsResultBean.Data studentResults,
            GetGroupRankingSummaryResultBean.DataBean rankingSummary) {
        // The static bridge is used because getStudentCondition is private to
        // StateStudentCondition and this is a separate class.
        return StateStudentCondition.callGetStudentCondition(condition, studentResults, rankingSummary);
    }
}
