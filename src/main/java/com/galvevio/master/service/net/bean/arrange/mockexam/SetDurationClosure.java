/*
 * Lets setDuration store into PaperDetailBean.duration as an AspectJ around closure; state holds
 * the bean, the boxed new value and the JoinPoint, in that order.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean.DataBean.PaperDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetDurationClosure extends AroundClosure {
    public SetDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 1 is unboxed back to int before the store; the null returned next stands for the
        // void result.
        PaperDetailBean.setDurationBody((PaperDetailBean) state[0],Conversions.intValue(state[1]),(JoinPoint) state[2]);
        return null;
    }
}
