/*
 * Closure for getScannerConnectorScreen. run calls provideScannerConnectIntroScreen with the
 * stored factory and join point, yielding the intro screen rather than ScannerConnectScreen.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectIntroScreenClosure extends AroundClosure {
    public ScannerConnectIntroScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideScannerConnectIntroScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
