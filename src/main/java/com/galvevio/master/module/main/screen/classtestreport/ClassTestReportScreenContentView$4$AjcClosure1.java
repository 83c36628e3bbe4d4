/*
 * Runs the selection body of ClassTestReportScreenContentView$4 when the around advice proceeds.
 * The position travels boxed in the state array and Conversions.intValue turns it back into an
 * int, while the label and join point are cast as stored.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestReportScreenContentView$4$AjcClosure1 extends AroundClosure
{
    public ClassTestReportScreenContentView$4$AjcClosure1(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject) throws Throwable {
        Object[] state = this.state;
        ClassTestReportScreenContentView$4.handleSelection((ClassTestReportScreenContentView$4)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
