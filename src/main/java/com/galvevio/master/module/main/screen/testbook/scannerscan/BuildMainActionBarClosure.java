/*
 * Closure that runs buildMainActionBar with the screen at state[0] and the join point at state[1],
 * and hands the built action bar back to the advice.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildMainActionBarClosure extends AroundClosure {
    public BuildMainActionBarClosure (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScannerScanMatchStudentScreen.buildMainActionBar((ScannerScanMatchStudentScreen) state[0],(JoinPoint)state[1]);
    }
}
