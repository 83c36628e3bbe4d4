/*
 * AspectJ around closure whose run calls ScanStateView.buildLayout with the view cast from
 * state[0] and the join point from state[1]. It ignores the arguments given to run and returns
 * null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$TopView$ScanStateLayout$ScanStateView$AjcClosure1 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$ScanStateLayout$ScanStateView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView.TopView.ScanStateLayout.ScanStateView.buildLayout((ScannerScanningScreenContentView.TopView.ScanStateLayout.ScanStateView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
