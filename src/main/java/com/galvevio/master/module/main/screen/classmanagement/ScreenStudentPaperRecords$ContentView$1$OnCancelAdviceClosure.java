/*
 * Wraps the body of the selector listener's onCancel in an AspectJ around closure. The listener is
 * in state[0] and the join point in state[1], and run ignores its own args.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$1$OnCancelAdviceClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$1$OnCancelAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords$ContentView$1.onCancelAdvice((ScreenStudentPaperRecords$ContentView$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
