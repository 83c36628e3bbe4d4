/*
 * Closure that the SafeAspectJ advice runs to execute the subscriber's result body with the
 * received AnswerCorrectBean.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleCheckUploadAnswerDetail$1$AjcClosure5 extends AroundClosure {
    public StateSimpleCheckUploadAnswerDetail$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The state order {subscriber, bean, joinPoint} must match the array onNext builds, or
        // these casts fail.
        StateSimpleCheckUploadAnswerDetail$1.onNextBody((StateSimpleCheckUploadAnswerDetail$1) state[0], (AnswerCorrectBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
