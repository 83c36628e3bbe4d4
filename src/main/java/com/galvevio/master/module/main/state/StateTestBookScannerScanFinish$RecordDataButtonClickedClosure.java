/*
 * Adapts the record-button body for the SafeAspectJ around advice: it ignores the run argument,
 * takes the state object and join point from its own captured array, calls
 * recordDataButtonClickedBody and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanFinish$RecordDataButtonClickedClosure extends AroundClosure {
    public StateTestBookScannerScanFinish$RecordDataButtonClickedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] state2 = this.state;
        StateTestBookScannerScanFinish.recordDataButtonClickedBody((StateTestBookScannerScanFinish) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
