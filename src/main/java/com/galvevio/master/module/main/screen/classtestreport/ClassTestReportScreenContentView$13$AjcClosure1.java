/*
 * Holds the arguments of one ClassTestReportScreenContentView$13.onConfirm call and, when the
 * around advice proceeds, passes them to handleTimeConfirm.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestReportScreenContentView$13$AjcClosure1 extends AroundClosure {
    public ClassTestReportScreenContentView$13$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // onConfirm boxed the time, and Conversions.longValue unboxes it back to a long.
        ClassTestReportScreenContentView$13.handleTimeConfirm((ClassTestReportScreenContentView$13)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
