/*
 * Reads the listener from state slot 0 and the join point from slot 1 and runs doCreateClass with
 * them; the args passed to run are ignored and the result is always null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$9$AjcClosure3 extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassTestReportScreenContentView$9.doCreateClass((ClassTestReportScreenContentView$9) state[0], (JoinPoint) state[1]);
        return null;
    }

    public ClassTestReportScreenContentView$9$AjcClosure3(Object[] state) {
        super(state);
    }
}
