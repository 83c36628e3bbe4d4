/*
 * AspectJ around closure whose run returns the ViewGroup from
 * ScannerSelectScannerScreen.createContentContainerBody for the screen at state[0].
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerScreen$AjcClosure3 extends AroundClosure {
    public ScannerSelectScannerScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScannerSelectScannerScreen.createContentContainerBody((ScannerSelectScannerScreen) state[0], (JoinPoint) state[1]);
    }
}
