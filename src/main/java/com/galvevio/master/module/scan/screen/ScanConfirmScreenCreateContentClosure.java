/*
 * Carries the state for ScanConfirmScreen's content creation. Its run passes state[0] and state[1]
 * to adviceCreateContent and returns the built view, letting any Throwable propagate.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanConfirmScreenCreateContentClosure extends AroundClosure {
    public ScanConfirmScreenCreateContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScanConfirmScreen.adviceCreateContent((ScanConfirmScreen) state[0], (JoinPoint) state[1]);
    }
}
