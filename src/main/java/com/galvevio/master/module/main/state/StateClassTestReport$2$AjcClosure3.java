/*
 * Closure for the report subscriber's onNext advice; run unpacks the subscriber, the
 * GetPaperGroupReportResultBean and the join point from state and calls the static onNextAdvice,
 * declaring Throwable because that method does.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassTestReport$2$AjcClosure3 extends AroundClosure {
    public StateClassTestReport$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateClassTestReport$2.onNextAdvice((StateClassTestReport$2) state[0], (GetPaperGroupReportResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
