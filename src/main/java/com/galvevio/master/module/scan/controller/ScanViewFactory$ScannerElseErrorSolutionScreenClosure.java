/*
 * Closure for getScannerElseErrorSolutionScreen: run reads the factory and join point from the
 * stored state array in that order and returns the screen that
 * createScannerElseErrorSolutionScreen creates once and caches.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanViewFactory$ScannerElseErrorSolutionScreenClosure extends AroundClosure {

    public ScanViewFactory$ScannerElseErrorSolutionScreenClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ScanViewFactory factory = (ScanViewFactory) state[0];
        return ScanViewFactory.createScannerElseErrorSolutionScreen(factory, (JoinPoint) state[1]);
    }
}
