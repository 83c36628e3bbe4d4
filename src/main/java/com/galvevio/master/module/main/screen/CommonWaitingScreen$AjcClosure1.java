/*
 * Closure that createMainActionBar hands to SafeAspectJ; run calls the action-bar body with the
 * screen and join point held in its state.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWaitingScreen$AjcClosure1 extends AroundClosure {
    public CommonWaitingScreen$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] outerstate) {
        Object[] state = this.state;
        // Returns the body's result, null, so the advice can pass it back to createMainActionBar.
        return CommonWaitingScreen.createMainActionBar_aroundBody1((CommonWaitingScreen) state[0], (JoinPoint) state[1]);
    }
}
