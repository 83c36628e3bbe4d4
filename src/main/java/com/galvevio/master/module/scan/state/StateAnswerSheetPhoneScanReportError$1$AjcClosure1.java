/*
 * Closure for the bitmap subscriber's onCompleted; when the advice proceeds, run casts state[0] to
 * the subscriber and state[1] to the join point and calls the empty onCompletedBody.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAnswerSheetPhoneScanReportError$1$AjcClosure1
extends AroundClosure {
    public StateAnswerSheetPhoneScanReportError$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateAnswerSheetPhoneScanReportError$1.onCompletedBody((StateAnswerSheetPhoneScanReportError$1)state[0], (JoinPoint)state[1]);
        return null;
    }
}
