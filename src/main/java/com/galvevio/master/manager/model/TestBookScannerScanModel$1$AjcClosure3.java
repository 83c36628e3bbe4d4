/*
 * Runs as an AspectJ around-closure: its state array holds the subscriber and join point, and run
 * calls notifyAllParseFinished with them, ignoring its own argument.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanModel$1$AjcClosure3 extends AroundClosure {
    public TestBookScannerScanModel$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanModel$1.notifyAllParseFinished((TestBookScannerScanModel$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
