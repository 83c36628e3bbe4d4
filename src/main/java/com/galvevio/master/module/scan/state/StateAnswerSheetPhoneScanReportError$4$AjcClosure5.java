/*
 * Closure for the upload subscriber's onError; run reads the subscriber, the Throwable and the
 * join point from state indices 0 to 2 and passes them to onErrorBody.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAnswerSheetPhoneScanReportError$4$AjcClosure5
extends AroundClosure {
    public StateAnswerSheetPhoneScanReportError$4$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateAnswerSheetPhoneScanReportError$4.onErrorBody((StateAnswerSheetPhoneScanReportError$4)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
