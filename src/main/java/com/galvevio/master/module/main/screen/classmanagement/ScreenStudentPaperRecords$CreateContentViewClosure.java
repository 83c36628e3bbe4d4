/*
 * Wraps ScreenStudentPaperRecords.createContentView in an AspectJ around closure, with the screen
 * in state[0] and the join point in state[1].
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$CreateContentViewClosure extends AroundClosure {

    public ScreenStudentPaperRecords$CreateContentViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The created view is returned so that proceeding advice can hand it back to the caller.
        return ScreenStudentPaperRecords.createContentView((ScreenStudentPaperRecords) state[0], (JoinPoint) state[1]);
    }
}
