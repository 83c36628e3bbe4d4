/*
 * Around-advice closure for the check text's click listener. run unpacks the listener (index 0),
 * the clicked View (index 1) and the join point (index 2) into notifyClickListener and returns
 * null.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1$AjcClosure1 extends AroundClosure {
    public ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1.notifyClickListener((ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
