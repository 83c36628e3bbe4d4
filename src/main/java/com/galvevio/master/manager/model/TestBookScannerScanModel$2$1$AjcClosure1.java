/*
 * Runs as an AspectJ around-closure: state holds the scanner listener and join point, and run
 * calls handleScanStart with them, ignoring its own argument.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanModel$2$1$AjcClosure1 extends AroundClosure {
    public TestBookScannerScanModel$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanModel$2$1.handleScanStart((TestBookScannerScanModel$2$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
