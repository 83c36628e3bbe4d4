/*
 * Around-closure that carries out ScannerScanEmptyView.buildLayout when the SafeAspectJ advice
 * runs it.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanEmptyViewBuildLayoutClosure extends AroundClosure {
    public ScannerScanEmptyViewBuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Reads the array initComponent packed, in its order: the view at index 0, the join point
        // at index 1.
        Object[] state = this.state;
        ScannerScanEmptyView view = (ScannerScanEmptyView) state[0];
        ScannerScanEmptyView.buildLayout(view, (JoinPoint) state[1]);
        return null;
    }
}
