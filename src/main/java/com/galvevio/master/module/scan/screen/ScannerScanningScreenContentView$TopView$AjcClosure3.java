/*
 * AspectJ around closure whose run returns whatever TopView.readScanButton yields for the TopView
 * at state[0] and the join point at state[1]. The arguments given to run are ignored.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$TopView$AjcClosure3 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScannerScanningScreenContentView.TopView.readScanButton((ScannerScanningScreenContentView.TopView) state[0], (JoinPoint) state[1]);
    }
}
