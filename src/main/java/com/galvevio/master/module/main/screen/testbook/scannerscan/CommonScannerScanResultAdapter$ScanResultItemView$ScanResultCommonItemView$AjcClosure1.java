/*
 * Closure run around ScanResultCommonItemView.initComponent. Its state holds the row view and its
 * join point. run calls buildLayout, which must finish before styleViews touches the name, score
 * and check views, and then returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonScannerScanResultAdapter$ScanResultItemView$ScanResultCommonItemView$AjcClosure1 extends AroundClosure {
    public CommonScannerScanResultAdapter$ScanResultItemView$ScanResultCommonItemView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonScannerScanResultAdapter.ScanResultItemView.ScanResultCommonItemView.buildLayout((CommonScannerScanResultAdapter.ScanResultItemView.ScanResultCommonItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
