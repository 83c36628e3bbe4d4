/*
 * Wraps a call to ScreenStudentPaperRecords.applySwitchTimeActionButtonVisibility in an AspectJ
 * around closure, so the body runs when the advice proceeds. The state array holds the screen, a
 * boxed int and the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenStudentPaperRecords$ApplySwitchTimeActionButtonVisibilityClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ApplySwitchTimeActionButtonVisibilityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is stored boxed in the Object array, so Conversions.intValue turns it back into
        // the int the target takes.
        ScreenStudentPaperRecords.applySwitchTimeActionButtonVisibility((ScreenStudentPaperRecords) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
