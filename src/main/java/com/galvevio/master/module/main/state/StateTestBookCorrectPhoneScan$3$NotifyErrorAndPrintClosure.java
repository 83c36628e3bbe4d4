/*
 * Carries a scanner-info subscriber, the error it received and the join point for the around
 * advice; run ignores its argument and calls notifyErrorAndPrint with the values saved at
 * construction, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$3$NotifyErrorAndPrintClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$3$NotifyErrorAndPrintClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$3.notifyErrorAndPrint((StateTestBookCorrectPhoneScan$3) state2[0], (Throwable) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
