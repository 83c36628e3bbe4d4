/*
 * Runs as an AspectJ around-closure whose state holds subscriber, throwable and join point in that
 * order; run casts each slot and calls handleScanError, returning null.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanModel$1$AjcClosure5 extends AroundClosure {
    public TestBookScannerScanModel$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanModel$1.handleScanError((TestBookScannerScanModel$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
