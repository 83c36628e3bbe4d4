/*
 * Around closure for the scan error view's click: run casts state slots 0, 1 and 2 to the
 * listener, the View and the join point, then calls handleClick and returns null.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$ScanErrorView$1$ClickClosure extends AroundClosure {
    public ScannerScanningScreenContentView$ScanErrorView$1$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView$ScanErrorView$1.handleClick((ScannerScanningScreenContentView$ScanErrorView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
