/*
 * Same shape for the start click: run reads the listener from state slot 0 and the join point from
 * slot 1, then calls handleStartClick and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$1$StartClickClosure extends AroundClosure {
    public ScannerScanningScreenContentView$1$StartClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView$1.handleStartClick((ScannerScanningScreenContentView$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
