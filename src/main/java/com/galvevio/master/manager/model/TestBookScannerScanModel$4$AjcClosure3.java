/*
 * Runs as an AspectJ around-closure whose state holds subscriber, throwable and join point in that
 * order; run casts each slot and calls handleUploadError.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanModel$4$AjcClosure3 extends AroundClosure {
    public TestBookScannerScanModel$4$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanModel$4.handleUploadError((TestBookScannerScanModel$4) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
