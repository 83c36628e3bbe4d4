/*
 * Holds a BottomView and its join point; when the around advice proceeds, run reads them back by
 * index and passes them to BottomView's static buildViews, which creates the panel's children.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanFinishScreenContentView$BottomView$AjcClosure1 extends AroundClosure {
    public ScannerScanFinishScreenContentView$BottomView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanFinishScreenContentView.BottomView.buildViews((ScannerScanFinishScreenContentView.BottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
