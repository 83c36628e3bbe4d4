/*
 * Runs as an AspectJ around-closure for onNext: state holds subscriber, scanned page bean and join
 * point, and run casts each slot back and calls handleScanResult with them.
 */
package com.galvevio.master.manager.model;

import com.galvevio.master.manager.bean.TestBookScanResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScannerScanModel$1$AjcClosure7 extends AroundClosure {
    public TestBookScannerScanModel$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookScannerScanModel$1.handleScanResult((TestBookScannerScanModel$1) state[0], (TestBookScanResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
