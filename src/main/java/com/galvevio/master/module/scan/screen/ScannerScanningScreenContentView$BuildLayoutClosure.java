/*
 * Closure for the content view's own layout building. run declares throws Throwable, so anything
 * the static buildLayout throws passes straight to the advice that proceeds.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$BuildLayoutClosure extends AroundClosure {
    public ScannerScanningScreenContentView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerScanningScreenContentView.buildLayout((ScannerScanningScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
