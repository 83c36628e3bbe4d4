/*
 * Closure for createMainActionBar. run ignores its argument array and reads the screen and join
 * point captured at state indexes 0 and 1, then builds and returns the action bar.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMainActionBarClosure extends AroundClosure {
    public CreateMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhoneScanMatchStudentScreen screen = (PhoneScanMatchStudentScreen) state[0];
        JoinPoint point = (JoinPoint) state[1];
        return PhoneScanMatchStudentScreen.createMainActionBarAdvice(screen, point);
    }
}
