/*
 * Around-advice closure for ScanResultCommonItemView's initComponent. run unpacks the item view
 * (index 0) and the join point (index 1) into the static initComponent that builds the name, score
 * and check TextViews, and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$AjcClosure1 extends AroundClosure {
    public ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanResultHandleScreenContentView.ScanResultItemView.ScanResultCommonItemView.initComponent((ScannerScanResultHandleScreenContentView.ScanResultItemView.ScanResultCommonItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
