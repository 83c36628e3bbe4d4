/*
 * Closure for the upload subscriber's onNext; run takes the subscriber, the ResultBean returned by
 * the report request and the join point from state slots 0 to 2 and calls onNextBody.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAnswerSheetPhoneScanReportError$4$AjcClosure7
extends AroundClosure {
    public StateAnswerSheetPhoneScanReportError$4$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateAnswerSheetPhoneScanReportError$4.onNextBody((StateAnswerSheetPhoneScanReportError$4)state[0], (ResultBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
