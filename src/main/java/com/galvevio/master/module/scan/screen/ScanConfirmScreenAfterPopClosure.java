/*
 * Carries the screen and join point for ScanConfirmScreen's detach path. Its run passes state[0]
 * and state[1] to adviceAfterPop, ignores its args parameter and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanConfirmScreenAfterPopClosure extends AroundClosure {
    public ScanConfirmScreenAfterPopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanConfirmScreen.adviceAfterPop((ScanConfirmScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
