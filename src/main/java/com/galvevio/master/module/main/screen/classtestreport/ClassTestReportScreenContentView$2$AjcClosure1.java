/*
 * Runs the click body of ClassTestReportScreenContentView$2 when the around advice proceeds. It
 * reads the captured state array, not the run argument, so the body always gets the listener, view
 * and join point packed in onClick.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$2$AjcClosure1 extends AroundClosure
{
    public ClassTestReportScreenContentView$2$AjcClosure1(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        ClassTestReportScreenContentView$2.dismissAndNotifyModule((ClassTestReportScreenContentView$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
