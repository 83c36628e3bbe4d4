/*
 * Carries a report timer, its boxed remaining milliseconds and the join point; run unboxes the
 * Long with Conversions.longValue and passes it to onTickAdvice, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateTestBookCorrectPhoneScan$5$OnTickAdviceClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$5$OnTickAdviceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$5.onTickAdvice((StateTestBookCorrectPhoneScan$5) state2[0], Conversions.longValue(state2[1]), (JoinPoint) state2[2]);
        return null;
    }
}
