/*
 * Closure the around advice runs to build the no-class view's children through buildLayout, using
 * the view at state[0] and the join point at state[1]; it returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanNoClassViewBuildLayoutClosure extends AroundClosure {
    public ScannerScanNoClassViewBuildLayoutClosure(Object[] state) {
        super(state);
    }

  
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanNoClassView.buildLayout((ScannerScanNoClassView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
