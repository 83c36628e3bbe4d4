/*
 * Wraps the all-parsing-finished callback for SafeAspectJ; on proceed, run takes the listener and
 * join point from state and calls resetScanStateBody, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetScanStateClosure extends AroundClosure {
    public ResetScanStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CorrectScannerScanListener.resetScanStateBody((CorrectScannerScanListener) state[0], (JoinPoint) state[1]);
        return null;
    }
}
