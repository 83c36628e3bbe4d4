/*
 * Closure run around ClassTitleView.initComponent. Its state holds the title view and its join
 * point. run calls buildLayout to create the top spacer, the class name text and the bottom line,
 * and then returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonScannerScanResultAdapter$ScanResultItemView$ClassTitleView$AjcClosure1 extends AroundClosure {
    public CommonScannerScanResultAdapter$ScanResultItemView$ClassTitleView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonScannerScanResultAdapter.ScanResultItemView.ClassTitleView.buildLayout((CommonScannerScanResultAdapter.ScanResultItemView.ClassTitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
