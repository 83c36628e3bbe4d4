/*
 * Carries the scan state and a join point; run ignores its argument and calls doUnsubscribeDetect,
 * which ends any live detection subscription and clears the reference.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$DoUnsubscribeDetectClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$DoUnsubscribeDetectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan.doUnsubscribeDetect((StateTestBookCorrectPhoneScan) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
