/*
 * Lets the SafeAspectJ around advice run BottomView's layout building: run passes the BottomView
 * in state slot 0 and the join point in slot 1 to the static buildLayout and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$BottomView$BuildLayoutClosure extends AroundClosure {
    public ScannerScanningScreenContentView$BottomView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView.BottomView.buildLayout((ScannerScanningScreenContentView.BottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
