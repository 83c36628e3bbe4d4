/*
 * Around closure for PaperBean.getQuestionCount. run ignores its argument array and reads the
 * state given to the constructor, taking the bean from slot 0 and the join point from slot 1. It
 * then boxes the int returned by getQuestionCountAroundBody.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetQuestionCountClosure extends AroundClosure {
    public GetQuestionCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GetPaperAndClassBean.DataBean.PaperBean.getQuestionCountAroundBody((GetPaperAndClassBean.DataBean.PaperBean) state[0], (JoinPoint) state[1]));
    }
}
