/*
 * AspectJ around closure whose run calls ScanButton.buildLayout on the button at state[0] with the
 * join point at state[1]. It returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$TopView$ScanButton$AjcClosure1 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$ScanButton$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView.TopView.ScanButton.buildLayout((ScannerScanningScreenContentView.TopView.ScanButton) state[0], (JoinPoint) state[1]);
        return null;
    }
}
