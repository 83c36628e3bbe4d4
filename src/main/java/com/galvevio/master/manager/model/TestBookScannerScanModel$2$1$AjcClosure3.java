/*
 * Runs as an AspectJ around-closure for onReceive: state holds listener, boxed page number, side,
 * file name and join point; run unboxes the number with Conversions.intValue before calling
 * handlePageReceived.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScannerScanModel$2$1$AjcClosure3 extends AroundClosure {
    public TestBookScannerScanModel$2$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanModel$2$1.handlePageReceived((TestBookScannerScanModel$2$1) state[0], Conversions.intValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
