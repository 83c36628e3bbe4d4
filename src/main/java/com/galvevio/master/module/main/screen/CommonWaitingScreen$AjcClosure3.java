/*
 * Closure that createContent hands to SafeAspectJ; run returns the WaitingView built by the
 * content body so the advice can return it.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWaitingScreen$AjcClosure3 extends AroundClosure {
    public CommonWaitingScreen$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] outerstate) {
        Object[] state = this.state;
        return CommonWaitingScreen.createContent_aroundBody1((CommonWaitingScreen) state[0], (JoinPoint) state[1]);
    }
}
