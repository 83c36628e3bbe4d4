/*
 * Closure for the QR subscriber's onCompleted. It unpacks the captured subscriber and join point
 * and calls onCompletedBody, which clears detecting.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScanThenScanQrSubscriberCompletedClosure extends AroundClosure {
    public StateScanThenScanQrSubscriberCompletedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array from the constructor is read, not the run parameter.
        Object[] state = this.state;
        StateScanThenScanQrSubscriber.onCompletedBody((StateScanThenScanQrSubscriber) state[0], (JoinPoint) state[1]);
        return null;
    }
}
