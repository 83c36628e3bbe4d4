/*
 * Closure for the bitmap subscriber's onError; run reads the subscriber, the Throwable and the
 * join point from state indices 0, 1 and 2 and passes them to onErrorBody, returning null.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAnswerSheetPhoneScanReportError$1$AjcClosure3
extends AroundClosure {
    public StateAnswerSheetPhoneScanReportError$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateAnswerSheetPhoneScanReportError$1.onErrorBody((StateAnswerSheetPhoneScanReportError$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
