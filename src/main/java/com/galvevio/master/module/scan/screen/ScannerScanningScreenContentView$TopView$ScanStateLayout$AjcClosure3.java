/*
 * AspectJ around closure whose run returns the result of ScanStateLayout.readFailedContainer for
 * the layout at state[0] and the join point at state[1]. The arguments given to run are ignored.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$TopView$ScanStateLayout$AjcClosure3 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$ScanStateLayout$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScannerScanningScreenContentView.TopView.ScanStateLayout.readFailedContainer((ScannerScanningScreenContentView.TopView.ScanStateLayout) state[0], (JoinPoint) state[1]);
    }
}
