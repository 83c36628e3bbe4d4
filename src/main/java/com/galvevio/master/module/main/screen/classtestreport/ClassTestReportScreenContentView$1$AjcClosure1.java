/*
 * Holds the arguments of one ClassTestReportScreenContentView$1.onSelected call and, when the
 * around advice runs it, passes them on to applySelection.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestReportScreenContentView$1$AjcClosure1 extends AroundClosure {
    public ClassTestReportScreenContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // state holds the listener, the boxed position, the label and the join point, in the order
        // onSelected builds them.
        ClassTestReportScreenContentView$1.applySelection((ClassTestReportScreenContentView$1)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
