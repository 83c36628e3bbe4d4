/*
 * Runs as an AspectJ around-closure for the native error callback: state holds listener, boxed
 * error code and join point, and run unboxes the code before calling handleScanErrorCode.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScannerScanModel$2$1$AjcClosure5 extends AroundClosure {
    public TestBookScannerScanModel$2$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanModel$2$1.handleScanErrorCode((TestBookScannerScanModel$2$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
