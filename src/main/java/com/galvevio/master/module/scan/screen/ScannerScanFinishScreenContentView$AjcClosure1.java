/*
 * Holds the screen and its join point; when the around advice proceeds, run reads them back by
 * index and passes them to the static buildViews, which creates the screen's view tree.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanFinishScreenContentView$AjcClosure1 extends AroundClosure {
    public ScannerScanFinishScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerScanFinishScreenContentView.buildViews((ScannerScanFinishScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
