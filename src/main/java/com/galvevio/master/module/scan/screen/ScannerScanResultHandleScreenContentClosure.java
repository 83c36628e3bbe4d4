/*
 * AroundClosure holding {screen, joinPoint}. When run, it builds the result screen's content view
 * through buildContent and ignores the args passed in.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanResultHandleScreenContentClosure extends AroundClosure {
    public ScannerScanResultHandleScreenContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScannerScanResultHandleScreen.buildContent((ScannerScanResultHandleScreen)state[0], (JoinPoint) state[1]);
    }
}
