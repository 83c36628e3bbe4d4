/*
 * Wraps the continue-click body as an AspectJ around closure: when the advice proceeds, run
 * unpacks the listener and join point held in state and calls handleContinueClick.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$1$ContinueClickClosure extends AroundClosure {
    public ScannerScanningScreenContentView$1$ContinueClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView$1.handleContinueClick((ScannerScanningScreenContentView$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
