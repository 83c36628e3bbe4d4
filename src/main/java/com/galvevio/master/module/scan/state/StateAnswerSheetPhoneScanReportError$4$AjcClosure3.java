/*
 * Closure for the upload subscriber's onCompleted; run reads the subscriber and the join point
 * from state indices 0 and 1 and calls the empty onCompletedBody.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAnswerSheetPhoneScanReportError$4$AjcClosure3
extends AroundClosure {
    public StateAnswerSheetPhoneScanReportError$4$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateAnswerSheetPhoneScanReportError$4.onCompletedBody((StateAnswerSheetPhoneScanReportError$4)state[0], (JoinPoint)state[1]);
        return null;
    }
}
