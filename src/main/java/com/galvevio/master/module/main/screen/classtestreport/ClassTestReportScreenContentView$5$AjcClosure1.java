/*
 * Runs the confirm body of ClassTestReportScreenContentView$5 when the around advice proceeds. It
 * passes the listener, the entered text and the join point, read from the captured state in that
 * order.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$5$AjcClosure1 extends AroundClosure
{
    public ClassTestReportScreenContentView$5$AjcClosure1(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        ClassTestReportScreenContentView$5.hideKeyboardAndNotifyContent((ClassTestReportScreenContentView$5)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
