/*
 * Carries the scan state and a join point; run ignores its argument and calls
 * doHideConfirmReportErrorDialog, which sends command 524 only while the state is active.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$DoHideConfirmReportErrorDialogClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$DoHideConfirmReportErrorDialogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan.doHideConfirmReportErrorDialog((StateTestBookCorrectPhoneScan) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
