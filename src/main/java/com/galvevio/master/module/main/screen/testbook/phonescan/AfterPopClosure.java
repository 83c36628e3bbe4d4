/*
 * Closure for onAfterPop. run takes the screen and join point from state indexes 0 and 1 and runs
 * the pop advice. It returns null because the wrapped method is void.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterPopClosure extends AroundClosure {
    public AfterPopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneScanMatchStudentScreen screen = (PhoneScanMatchStudentScreen) state[0];
        JoinPoint point = (JoinPoint) state[1];
        PhoneScanMatchStudentScreen.onAfterPopAdvice(screen, point);
        return null;
    }
}
