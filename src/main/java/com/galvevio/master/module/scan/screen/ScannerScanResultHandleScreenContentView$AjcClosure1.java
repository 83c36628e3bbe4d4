/*
 * Around-advice closure for the content view's initComponent. When SafeAspectJ's aroundJoinPoint
 * proceeds, run unpacks the stored state (index 0 the view, index 1 the join point) into the
 * static initComponent body and returns null for the void method.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanResultHandleScreenContentView$AjcClosure1 extends AroundClosure {
    public ScannerScanResultHandleScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanResultHandleScreenContentView.initComponent((ScannerScanResultHandleScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
