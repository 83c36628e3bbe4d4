/*
 * Calls readStartTime with the view and join point from state slots 0 and 1, then boxes its long
 * result with Conversions.longObject because run must return an Object; whoever receives it must
 * unbox it again.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestReportScreenContentView$AjcClosure5 extends AroundClosure {

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.longObject(ClassTestReportScreenContentView.readStartTime((ClassTestReportScreenContentView)state[0], (JoinPoint)state[1]));
    }

    public ClassTestReportScreenContentView$AjcClosure5(Object[] state) {
        super(state);
    }
}
