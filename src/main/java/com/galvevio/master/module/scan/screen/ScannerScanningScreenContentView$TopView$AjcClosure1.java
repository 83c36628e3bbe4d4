/*
 * AspectJ around closure whose run calls TopView.buildLayout on the TopView stored at state[0],
 * passing the join point from state[1]. It ignores the run arguments and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$TopView$AjcClosure1 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerScanningScreenContentView.TopView.buildLayout((ScannerScanningScreenContentView.TopView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
