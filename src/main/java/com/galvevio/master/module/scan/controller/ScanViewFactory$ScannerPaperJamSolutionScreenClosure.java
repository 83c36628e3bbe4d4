/*
 * Closure for getScannerPaperJamSolutionScreen's advice: run unpacks the state array that the
 * getter built, with the factory first and the join point second, and delegates to
 * createScannerPaperJamSolutionScreen.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanViewFactory$ScannerPaperJamSolutionScreenClosure extends AroundClosure {

    public ScanViewFactory$ScannerPaperJamSolutionScreenClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ScanViewFactory factory = (ScanViewFactory) state[0];
        return ScanViewFactory.createScannerPaperJamSolutionScreen(factory, (JoinPoint) state[1]);
    }
}
