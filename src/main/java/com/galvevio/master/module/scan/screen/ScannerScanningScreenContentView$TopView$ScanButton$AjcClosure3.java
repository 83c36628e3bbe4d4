/*
 * AspectJ around closure for size changes. run unboxes state[1] to state[4] into ints with
 * Conversions.intValue and passes them, with the button at state[0] and the join point at
 * state[5], to ScanButton.applySizeChanged. It returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerScanningScreenContentView$TopView$ScanButton$AjcClosure3 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$ScanButton$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView.TopView.ScanButton.applySizeChanged((ScannerScanningScreenContentView.TopView.ScanButton) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
