/*
 * Runs the click body of ClassTestReportScreenContentView$3 when the around advice proceeds. It
 * takes the listener, view and join point from the captured state and returns null because the
 * body is void.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$3$AjcClosure1 extends AroundClosure
{
    public ClassTestReportScreenContentView$3$AjcClosure1(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        ClassTestReportScreenContentView$3.dismissDialog((ClassTestReportScreenContentView$3)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
