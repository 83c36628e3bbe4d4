/*
 * Unpacks the view, a boxed time that Conversions.longValue turns back into a long, a string and
 * the join point, then calls applyStartTime; the state must hold them in exactly that order or a
 * cast fails.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestReportScreenContentView$AjcClosure9 extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassTestReportScreenContentView.applyStartTime((ClassTestReportScreenContentView)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
        return null;
    }

    public ClassTestReportScreenContentView$AjcClosure9(Object[] state) {
        super(state);
    }
}
