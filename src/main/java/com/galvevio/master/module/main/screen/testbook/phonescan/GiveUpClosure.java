/*
 * Closure for onGiveUpClick. run reads the listener and join point from state indexes 0 and 1,
 * notifies the observer, and returns null for the void method.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GiveUpClosure extends AroundClosure {
    public GiveUpClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentOperaListener listener = (MatchStudentOperaListener) state[0];
        JoinPoint point = (JoinPoint) state[1];
        MatchStudentOperaListener.notifyGiveUp(listener, point);
        return null;
    }
}
