/*
 * Closure run by getScannerPaperEmptySolutionScreen's advice: run ignores its parameter, takes the
 * factory at state index 0 and the join point at index 1, and calls
 * createScannerPaperEmptySolutionScreen.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanViewFactory$ScannerPaperEmptySolutionScreenClosure extends AroundClosure {

    public ScanViewFactory$ScannerPaperEmptySolutionScreenClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ScanViewFactory factory = (ScanViewFactory) state[0];
        return ScanViewFactory.createScannerPaperEmptySolutionScreen(factory, (JoinPoint) state[1]);
    }
}
