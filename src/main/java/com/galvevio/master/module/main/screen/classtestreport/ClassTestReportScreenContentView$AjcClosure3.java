/*
 * Returns whatever createAnswerConditionItem produces for the view and join point in state slots 0
 * and 1, so the around advice receives that item as its result.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$AjcClosure3 extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ClassTestReportScreenContentView.createAnswerConditionItem((ClassTestReportScreenContentView)state[0], (JoinPoint)state[1]);
    }

    public ClassTestReportScreenContentView$AjcClosure3(Object[] state) {
        super(state);
    }
}
