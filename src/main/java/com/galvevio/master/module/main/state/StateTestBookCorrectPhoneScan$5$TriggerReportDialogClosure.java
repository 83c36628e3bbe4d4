/*
 * Carries a report timer and its finish join point; run ignores its argument and calls
 * triggerReportDialog with the saved values, passing out any Throwable, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$5$TriggerReportDialogClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$5$TriggerReportDialogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$5.triggerReportDialog((StateTestBookCorrectPhoneScan$5) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
