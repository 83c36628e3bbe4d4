package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for detachScreen. The args passed to run are ignored; only the captured state is used.
 */
public class ScreenStudentPaperRecords$ResetAfterPopClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ResetAfterPopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords.detachScreen((ScreenStudentPaperRecords) state[0], (JoinPoint) state[1]);
        return null;
    }
}
