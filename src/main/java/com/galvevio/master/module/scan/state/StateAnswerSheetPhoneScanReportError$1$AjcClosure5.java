/*
 * Closure for the bitmap subscriber's onNext; run takes the subscriber, the decoded Bitmap and the
 * join point from state slots 0 to 2 and calls onNextBody, which hands the bitmap to the owning
 * state.
 */
package com.galvevio.master.module.scan.state;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAnswerSheetPhoneScanReportError$1$AjcClosure5
extends AroundClosure {
    public StateAnswerSheetPhoneScanReportError$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateAnswerSheetPhoneScanReportError$1.onNextBody((StateAnswerSheetPhoneScanReportError$1)state[0], (Bitmap)state[1], (JoinPoint)state[2]);
        return null;
    }
}
