/*
 * AroundClosure holding {screen, joinPoint}. When run, it performs the pop reset through
 * resetContent and returns null, because the intercepted hook is void.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanResultHandleScreenOnDetachClosure extends AroundClosure {
    public ScannerScanResultHandleScreenOnDetachClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanResultHandleScreen.resetContent((ScannerScanResultHandleScreen)state[0], (JoinPoint) state[1]);
        return null;
    }
}
