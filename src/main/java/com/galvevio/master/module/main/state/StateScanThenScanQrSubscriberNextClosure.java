/*
 * Closure for the QR subscriber's onNext. It casts the captured subscriber, parse result and join
 * point and calls onNextBody, which starts the paper lookup.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.QRParseResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScanThenScanQrSubscriberNextClosure extends AroundClosure {
    public StateScanThenScanQrSubscriberNextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The parse result at index 1 is the shared object that detectQRCode filled.
        Object[] state = this.state;
        StateScanThenScanQrSubscriber.onNextBody((StateScanThenScanQrSubscriber) state[0], (QRParseResult) state[1], (JoinPoint) state[2]);
        return null;
    }
}
