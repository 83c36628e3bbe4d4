/*
 * AroundClosure holding {screen, joinPoint}. When run, it builds and caches the scanning content
 * view through buildContent; the run args are ignored.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentClosure extends AroundClosure {
    public ScannerScanningScreenContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScannerScanningScreen.buildContent((ScannerScanningScreen)state[0], (JoinPoint) state[1]);
    }
}
