/*
 * Carries a scanner-info subscriber and its completion join point; run ignores its argument, calls
 * onCompletedAdvice with the two saved values and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$3$OnCompletedAdviceClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$3$OnCompletedAdviceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$3.onCompletedAdvice((StateTestBookCorrectPhoneScan$3) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
