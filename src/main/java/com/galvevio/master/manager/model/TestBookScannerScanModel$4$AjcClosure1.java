/*
 * Runs as an AspectJ around-closure: state holds the upload subscriber and join point, and run
 * calls the empty handleUploadCompleted body, returning null.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanModel$4$AjcClosure1 extends AroundClosure {
    public TestBookScannerScanModel$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanModel$4.handleUploadCompleted((TestBookScannerScanModel$4) state[0], (JoinPoint) state[1]);
        return null;
    }
}
