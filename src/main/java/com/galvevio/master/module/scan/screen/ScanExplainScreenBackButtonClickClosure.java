/*
 * Carries the state for ScanExplainScreen's back-button path. Its run casts state[0] to the screen
 * and state[1] to the join point, calls adviceBackButtonClick and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanExplainScreenBackButtonClickClosure extends AroundClosure {
    public ScanExplainScreenBackButtonClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanExplainScreen.adviceBackButtonClick((ScanExplainScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
