package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the row's initComponent. state is {view, joinPoint}, and run declares Throwable
 * because the body does.
 */
public class ScannerScanResultHandleScreenContentView$ScanResultItemView$AjcClosure1 extends AroundClosure {
    public ScannerScanResultHandleScreenContentView$ScanResultItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerScanResultHandleScreenContentView.ScanResultItemView.initComponent((ScannerScanResultHandleScreenContentView.ScanResultItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
