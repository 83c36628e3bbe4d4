/*
 * Carries a hint timer and its finish join point; run ignores its argument and calls
 * exitLongScanHint, which clears the owning state's longScanHintShown flag.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$6$ExitLongScanHintClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$6$ExitLongScanHintClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$6.exitLongScanHint((StateTestBookCorrectPhoneScan$6) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
