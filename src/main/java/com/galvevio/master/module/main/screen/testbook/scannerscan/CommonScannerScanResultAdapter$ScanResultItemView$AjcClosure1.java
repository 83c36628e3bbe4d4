/*
 * Closure run around a row's initComponent. Its state holds the row and its join point. run calls
 * buildLayout, which creates the row's four children, and then returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonScannerScanResultAdapter$ScanResultItemView$AjcClosure1 extends AroundClosure {
    public CommonScannerScanResultAdapter$ScanResultItemView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        CommonScannerScanResultAdapter.ScanResultItemView.buildLayout((CommonScannerScanResultAdapter.ScanResultItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
