/*
 * AspectJ around closure that calls ScanStateLayout.buildLayout on the layout stored at state[0],
 * passing the join point from state[1]. The run arguments go unused, and null is returned.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$TopView$ScanStateLayout$AjcClosure1 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$ScanStateLayout$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerScanningScreenContentView.TopView.ScanStateLayout.buildLayout((ScannerScanningScreenContentView.TopView.ScanStateLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
