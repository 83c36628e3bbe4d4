/*
 * Closure that onAfterPop hands to SafeAspectJ; run calls the pop body, which can throw, so run
 * declares Throwable.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWaitingScreen$AjcClosure11 extends AroundClosure {
    public CommonWaitingScreen$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] outerstate) throws Throwable {
        Object[] state = this.state;
        // state[0] is the screen and state[1] its join point.
        CommonWaitingScreen.onAfterPop_aroundBody1((CommonWaitingScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
