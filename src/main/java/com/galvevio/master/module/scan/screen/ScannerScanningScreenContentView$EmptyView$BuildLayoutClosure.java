/*
 * Closure for EmptyView's layout building: run casts state slot 0 to the EmptyView and slot 1 to
 * the join point, calls the static buildLayout and always returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$EmptyView$BuildLayoutClosure extends AroundClosure {
    public ScannerScanningScreenContentView$EmptyView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView.EmptyView.buildLayout((ScannerScanningScreenContentView.EmptyView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
