/*
 * Around closure for getStudentCondition: run casts its stored array to the state, the students
 * data, the ranking summary and the join point. It returns whatever buildStudentCondition builds,
 * and getStudentCondition then casts that back to StudentConditionData.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentCondition$AjcClosure1 extends AroundClosure {
    public StateStudentCondition$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StateStudentCondition.buildStudentCondition((StateStudentCondition) state[0], (GetGroupStudentsResultBean.Data) state[1], (GetGroupRankingSummaryResultBean.DataBean) state[2], (JoinPoint) state[3]);
    }
}
