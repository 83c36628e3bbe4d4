/*
 * Around closure for PaperBean.setQuestionCount. run reads the constructor's state, taking the
 * bean from slot 0, the boxed count from slot 1, which Conversions.intValue unboxes, and the join
 * point from slot 2. It returns null because the setter returns nothing.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetQuestionCountClosure extends AroundClosure {
    public SetQuestionCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperAndClassBean.DataBean.PaperBean.setQuestionCountAroundBody((GetPaperAndClassBean.DataBean.PaperBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
