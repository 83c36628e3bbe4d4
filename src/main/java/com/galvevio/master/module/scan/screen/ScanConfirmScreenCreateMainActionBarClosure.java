/*
 * Carries the state for ScanConfirmScreen's action bar creation. Its run passes state[0] and
 * state[1] to adviceCreateMainActionBar and returns the bar built there, ignoring its args
 * parameter.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanConfirmScreenCreateMainActionBarClosure extends AroundClosure {
    public ScanConfirmScreenCreateMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScanConfirmScreen.adviceCreateMainActionBar((ScanConfirmScreen) state[0], (JoinPoint) state[1]);
    }
}
