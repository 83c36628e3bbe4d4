/*
 * AroundClosure holding {screen, joinPoint}. When run, it performs the scanning screen's pop reset
 * through resetContent and returns null for the void hook.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenOnDetachClosure extends AroundClosure {
    public ScannerScanningScreenOnDetachClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreen.resetContent((ScannerScanningScreen)state[0], (JoinPoint) state[1]);
        return null;
    }
}
