/*
 * Closure for ScanErrorView's layout building: run passes the ScanErrorView in state slot 0 and
 * the join point in slot 1 to the static buildLayout when the around advice proceeds.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$ScanErrorView$BuildLayoutClosure extends AroundClosure {
    public ScannerScanningScreenContentView$ScanErrorView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView.ScanErrorView.buildLayout((ScannerScanningScreenContentView.ScanErrorView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
