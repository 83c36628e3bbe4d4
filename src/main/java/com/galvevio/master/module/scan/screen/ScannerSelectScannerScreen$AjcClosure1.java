/*
 * AspectJ around closure whose run returns the MainActionBar built by
 * ScannerSelectScannerScreen.createMainActionBarBody for the screen at state[0].
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerScreen$AjcClosure1 extends AroundClosure {
    public ScannerSelectScannerScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScannerSelectScannerScreen.createMainActionBarBody((ScannerSelectScannerScreen) state[0], (JoinPoint) state[1]);
    }
}
