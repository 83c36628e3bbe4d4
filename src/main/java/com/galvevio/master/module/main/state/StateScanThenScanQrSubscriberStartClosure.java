/*
 * Closure for the QR subscriber's onStart. It unpacks the captured subscriber and join point and
 * calls onStartBody, which sets detecting.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScanThenScanQrSubscriberStartClosure extends AroundClosure {
    public StateScanThenScanQrSubscriberStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 is the subscriber and index 1 is the join point, as packed in onStart.
        Object[] state = this.state;
        StateScanThenScanQrSubscriber.onStartBody((StateScanThenScanQrSubscriber) state[0], (JoinPoint) state[1]);
        return null;
    }
}
