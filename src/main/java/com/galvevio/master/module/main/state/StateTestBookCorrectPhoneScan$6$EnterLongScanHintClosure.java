/*
 * Carries a hint timer, its boxed remaining milliseconds and the join point; run unboxes the Long
 * with Conversions.longValue and calls enterLongScanHint, which shows the countdown.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateTestBookCorrectPhoneScan$6$EnterLongScanHintClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$6$EnterLongScanHintClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$6.enterLongScanHint((StateTestBookCorrectPhoneScan$6) state2[0], Conversions.longValue(state2[1]), (JoinPoint) state2[2]);
        return null;
    }
}
