/*
 * Around-closure that carries out BottomView.buildLayout for the SafeAspectJ advice.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanEmptyViewBottomViewBuildLayoutClosure extends AroundClosure {
    public ScannerScanEmptyViewBottomViewBuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the captured array instead of the run argument: index 0 is the BottomView and
        // index 1 is its join point, matching BottomView.initComponent.
        Object[] state = this.state;
        ScannerScanEmptyView.BottomView view = (ScannerScanEmptyView.BottomView) state[0];
        ScannerScanEmptyView.BottomView.buildLayout(view, (JoinPoint) state[1]);
        return null;
    }
}
