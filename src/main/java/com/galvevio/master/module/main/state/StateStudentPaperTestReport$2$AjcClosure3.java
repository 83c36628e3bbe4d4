/*
 * Closure that lets the aspect run the report-fetch subscriber's static handleResult using the
 * subscriber, response and join point stored by onNext.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperTestReport$2$AjcClosure3 extends AroundClosure {
    public StateStudentPaperTestReport$2$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * Declares Throwable because handleResult declares it; the calling onNext passes any such
     * throwable on through rethrow.
     */
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateStudentPaperTestReport$2.handleResult((StateStudentPaperTestReport$2) state[0], (GetStudentPaperTestReportResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
