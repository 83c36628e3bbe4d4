/*
 * Around-closure for PaperItem's summary question number getter: run passes the item and join
 * point from state to the plain body, then boxes the int result with Conversions.intObject.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPapersResultBean$PaperItem$AjcClosure1 extends AroundClosure {
    public GetStudentPapersResultBean$PaperItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GetStudentPapersResultBean.PaperItem.getSummaryQuestionNumber_aroundBody0((GetStudentPapersResultBean.PaperItem) state[0], (JoinPoint) state[1]));
    }
}
