/*
 * Runs as an AspectJ around-closure for a detection result: state holds subscriber,
 * TestBookParseResult and join point, and run casts each slot back and calls handleParseSuccess.
 */
package com.galvevio.master.manager.model;

import com.syrovo.jni.TestBookParseResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanModel$3$AjcClosure5 extends AroundClosure {
    public TestBookScannerScanModel$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TestBookScannerScanModel$3.handleParseSuccess((TestBookScannerScanModel$3) state[0], (TestBookParseResult) state[1], (JoinPoint) state[2]);
        return null;
    }
}
