/*
 * Carries the scan state and its join point into the around advice; run, reached when the advice
 * proceeds, hands them to connectScannerBody and returns null for the void method.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConnectScannerClosure extends AroundClosure {

    public ConnectScannerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateTestBookCorrectScannerScan.connectScannerBody((StateTestBookCorrectScannerScan) state[0], (JoinPoint) state[1]);
        return null;
    }
}
