/*
 * Around closure for a scan result item's click: run casts state slots 0, 1 and 2 to the listener,
 * the View and the join point, calls onClickBody and returns null.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$ScanResultItemView$1$ClickClosure extends AroundClosure {
    public ScannerScanningScreenContentView$ScanResultItemView$1$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView$ScanResultItemView$1.onClickBody((ScannerScanningScreenContentView$ScanResultItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
