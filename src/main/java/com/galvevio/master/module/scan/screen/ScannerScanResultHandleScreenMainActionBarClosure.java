/*
 * AroundClosure holding {screen, joinPoint}. When run, it builds and caches the result screen's
 * action bar through buildMainActionBar; the run args are ignored.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanResultHandleScreenMainActionBarClosure extends AroundClosure {
    public ScannerScanResultHandleScreenMainActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScannerScanResultHandleScreen.buildMainActionBar((ScannerScanResultHandleScreen)state[0], (JoinPoint) state[1]);
    }
}
