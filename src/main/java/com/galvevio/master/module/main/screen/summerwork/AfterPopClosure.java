/*
 * Wraps the screen's after-pop reset as an AspectJ around-closure, so the advice decides when the
 * real body runs.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterPopClosure extends AroundClosure {public AfterPopClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VocationJobWaitingStartScreen.resetContent((VocationJobWaitingStartScreen) state[0], (JoinPoint) state[1]);
        // The wrapped reset returns nothing, so the closure yields null to the advice.
        return null;
    }
}
