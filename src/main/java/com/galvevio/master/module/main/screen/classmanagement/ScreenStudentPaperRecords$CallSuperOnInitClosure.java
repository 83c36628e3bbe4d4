package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for initScreen. state[0] is the screen and state[1] is the join
 * point, read in that order.
 */
public class ScreenStudentPaperRecords$CallSuperOnInitClosure extends AroundClosure {

    public ScreenStudentPaperRecords$CallSuperOnInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords.initScreen((ScreenStudentPaperRecords) state[0], (JoinPoint) state[1]);
        return null;
    }
}
