/*
 * AspectJ around closure whose run unboxes the int at state[1] and passes it to
 * ScanButton.applyState, along with the button at state[0] and the join point at state[2]. It
 * returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerScanningScreenContentView$TopView$ScanButton$AjcClosure5 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$ScanButton$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView.TopView.ScanButton.applyState((ScannerScanningScreenContentView.TopView.ScanButton) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
