/*
 * Around-closure for the self_question_count getter: run passes the data object and join point
 * from state to the plain body, then boxes the int result with Conversions.intObject because run
 * must return an Object.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentDetailResultBean$StudentDetailData$AjcClosure5 extends AroundClosure {
    public GetStudentDetailResultBean$StudentDetailData$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GetStudentDetailResultBean.StudentDetailData.getSelf_question_count_aroundBody4((GetStudentDetailResultBean.StudentDetailData) state[0], (JoinPoint) state[1]));
    }
}
