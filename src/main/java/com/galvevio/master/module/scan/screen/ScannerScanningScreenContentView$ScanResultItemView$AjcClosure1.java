/*
 * AspectJ around closure that, when run, calls ScanResultItemView.buildLayout with the view at
 * state[0] and the join point at state[1]. It ignores the args given to run and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$ScanResultItemView$AjcClosure1 extends AroundClosure {
    public ScannerScanningScreenContentView$ScanResultItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerScanningScreenContentView.ScanResultItemView.buildLayout((ScannerScanningScreenContentView.ScanResultItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
