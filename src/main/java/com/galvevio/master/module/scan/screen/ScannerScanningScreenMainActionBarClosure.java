/*
 * AroundClosure holding {screen, joinPoint}. When run, it builds and caches the scanning screen's
 * action bar through buildMainActionBar and ignores the run args.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenMainActionBarClosure extends AroundClosure {
    public ScannerScanningScreenMainActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScannerScanningScreen.buildMainActionBar((ScannerScanningScreen)state[0], (JoinPoint) state[1]);
    }
}
