/*
 * Carries the state for ScanConfirmScreen's back-button path. Its run casts state[0] to the screen
 * and state[1] to the join point, calls adviceBackButtonClick and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanConfirmScreenBackButtonClickClosure extends AroundClosure {
    public ScanConfirmScreenBackButtonClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanConfirmScreen.adviceBackButtonClick((ScanConfirmScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
