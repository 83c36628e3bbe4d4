/*
 * Closure for createContent. run reads the screen from state index 0 and the join point from index
 * 1, the order the wrapped method packs them in, and returns the new ContentView.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentClosure extends AroundClosure {
    public CreateContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PhoneScanMatchStudentScreen screen = (PhoneScanMatchStudentScreen) state[0];
        JoinPoint point = (JoinPoint) state[1];
        return PhoneScanMatchStudentScreen.createContentAdvice(screen, point);
    }
}
