/*
 * Wraps ScreenStudentPaperRecords.buildMainActionBar in an AspectJ around closure, reading the
 * screen from state[0] and the join point from state[1].
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$BuildMainActionBarClosure extends AroundClosure {

    public ScreenStudentPaperRecords$BuildMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The built action bar is returned so that the advice can pass it back as the result when
        // it proceeds.
        return ScreenStudentPaperRecords.buildMainActionBar((ScreenStudentPaperRecords) state[0], (JoinPoint) state[1]);
    }
}
