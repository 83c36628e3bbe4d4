/*
 * Captures the runnable and join point of one ClassTestReportScreenContentView$14$1.run call and,
 * when the around advice proceeds, calls hideTipsDelayed with them.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$14$1$AjcClosure1 extends AroundClosure {
    public ClassTestReportScreenContentView$14$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run takes no arguments, so state has only two entries.
        ClassTestReportScreenContentView$14$1.hideTipsDelayed((ClassTestReportScreenContentView$14$1)state[0], (JoinPoint)state[1]);
        return null;
    }
}
