/*
 * AspectJ around closure for the scan button's click: run passes the listener (state[0]), the
 * clicked View (state[1]) and the join point (state[2]) to ScanButton$1.onClickBody. It returns
 * null.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$TopView$ScanButton$1$AjcClosure1 extends AroundClosure {
    public ScannerScanningScreenContentView$TopView$ScanButton$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView$TopView$ScanButton$1.onClickBody((ScannerScanningScreenContentView$TopView$ScanButton$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
