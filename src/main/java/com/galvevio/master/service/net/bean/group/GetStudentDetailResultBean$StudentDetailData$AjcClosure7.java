/*
 * Around-closure for the self_question_count setter: run unboxes state slot 1 with
 * Conversions.intValue and passes it, with the data object and join point, to the plain body; it
 * returns null because the setter is void.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentDetailResultBean$StudentDetailData$AjcClosure7 extends AroundClosure {
    public GetStudentDetailResultBean$StudentDetailData$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetStudentDetailResultBean.StudentDetailData.setSelf_question_count_aroundBody6((GetStudentDetailResultBean.StudentDetailData) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
