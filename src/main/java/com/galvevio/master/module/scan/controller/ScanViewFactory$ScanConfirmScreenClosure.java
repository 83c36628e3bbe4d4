/*
 * Adapts createScanConfirmScreen to AspectJ's AroundClosure: run ignores its argument and unpacks
 * the state array built in getScanConfirmScreen, with the factory at index 0 and the join point at
 * index 1.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanViewFactory$ScanConfirmScreenClosure extends AroundClosure {

    public ScanViewFactory$ScanConfirmScreenClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ScanViewFactory factory = (ScanViewFactory) state[0];
        return ScanViewFactory.createScanConfirmScreen(factory, (JoinPoint) state[1]);
    }
}
