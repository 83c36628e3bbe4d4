/*
 * Closure that startRotation hands to SafeAspectJ; run starts the screen's WaitingView through the
 * start body and returns null because startRotation is void.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWaitingScreen$AjcClosure5 extends AroundClosure {
    public CommonWaitingScreen$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] outerstate) {
        Object[] state = this.state;
        CommonWaitingScreen.startRotation_aroundBody1((CommonWaitingScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
