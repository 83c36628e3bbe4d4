/*
 * Carries a detection subscriber and its start join point; run ignores its argument and calls
 * recordDetectStart with the saved values, which marks the owning state as detecting.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$4$RecordDetectStartClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$4$RecordDetectStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$4.recordDetectStart((StateTestBookCorrectPhoneScan$4) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
