/*
 * Runs the click body of ClassTestReportScreenContentView$7 when the around advice proceeds. It
 * uses the state stored at construction, not the run argument, so it gets exactly the values
 * onClick packed.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$7$AjcClosure1 extends AroundClosure
{
    public ClassTestReportScreenContentView$7$AjcClosure1(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        ClassTestReportScreenContentView$7.dismissAndDispatch((ClassTestReportScreenContentView$7)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
