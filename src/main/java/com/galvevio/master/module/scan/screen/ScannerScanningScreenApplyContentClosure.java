/*
 * AroundClosure holding {screen, paperTitle, joinPoint}. When run, it sets the action-bar title
 * through applyContent and returns null, because setContent is void.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenApplyContentClosure extends AroundClosure {
    public ScannerScanningScreenApplyContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreen.applyContent((ScannerScanningScreen)state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
