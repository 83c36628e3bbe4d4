/*
 * Around-closure for PaperItem's summary question number setter: run unboxes state slot 1 with
 * Conversions.intValue and passes it, with the item and join point, to the plain body; it returns
 * null because the setter is void.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPapersResultBean$PaperItem$AjcClosure3 extends AroundClosure {
    public GetStudentPapersResultBean$PaperItem$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetStudentPapersResultBean.PaperItem.setSummaryQuestionNumber_aroundBody2((GetStudentPapersResultBean.PaperItem) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
