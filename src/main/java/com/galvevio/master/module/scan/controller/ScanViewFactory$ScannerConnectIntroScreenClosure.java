/*
 * Closure used by getScannerConnectorScreen: run ignores its argument, reads the factory and join
 * point from the stored state at indexes 0 and 1, and returns createScannerConnectIntroScreen's
 * lazily cached screen.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanViewFactory$ScannerConnectIntroScreenClosure extends AroundClosure {

    public ScanViewFactory$ScannerConnectIntroScreenClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ScanViewFactory factory = (ScanViewFactory) state[0];
        return ScanViewFactory.createScannerConnectIntroScreen(factory, (JoinPoint) state[1]);
    }
}
