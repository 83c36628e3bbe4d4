/*
 * Around-advice closure for updateUnRecongized. run unpacks the state (index 0 the view, index 1
 * the result list, index 2 the join point) into updateUnRecongized2, which replaces the adapter's
 * rows, and returns null.
 */
package com.galvevio.master.module.scan.screen;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanResultHandleScreenContentView$AjcClosure3 extends AroundClosure {
    public ScannerScanResultHandleScreenContentView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanResultHandleScreenContentView.updateUnRecongized2((ScannerScanResultHandleScreenContentView) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
