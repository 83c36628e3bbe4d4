/*
 * Runs the cancel body of ClassTestReportScreenContentView$5 when the around advice proceeds. Its
 * state holds only the listener at 0 and the join point at 1, since onCancel takes no arguments.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$5$AjcClosure3 extends AroundClosure
{
    public ClassTestReportScreenContentView$5$AjcClosure3(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject) {
        ClassTestReportScreenContentView$5.noOpAction((ClassTestReportScreenContentView$5)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
