/*
 * AspectJ around closure that, when run, calls ScanResultCommonItemView.buildLayout with the view
 * cast from state[0] and the join point from state[1]. The array passed to run is unused, and the
 * result is always null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$ScanResultItemView$ScanResultCommonItemView$AjcClosure1 extends AroundClosure {
    public ScannerScanningScreenContentView$ScanResultItemView$ScanResultCommonItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView.ScanResultItemView.ScanResultCommonItemView.buildLayout((ScannerScanningScreenContentView.ScanResultItemView.ScanResultCommonItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
