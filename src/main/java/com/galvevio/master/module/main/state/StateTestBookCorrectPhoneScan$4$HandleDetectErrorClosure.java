/*
 * Carries a detection subscriber, its error and the join point; run ignores its argument and calls
 * handleDetectError with the saved values, letting any Throwable that method throws pass out.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$4$HandleDetectErrorClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$4$HandleDetectErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$4.handleDetectError((StateTestBookCorrectPhoneScan$4) state2[0], (Throwable) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
