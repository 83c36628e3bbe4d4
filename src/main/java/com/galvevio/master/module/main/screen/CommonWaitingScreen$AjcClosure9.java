/*
 * Closure that onAfterPush hands to SafeAspectJ; run calls the push body, which can throw, so run
 * declares Throwable.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWaitingScreen$AjcClosure9 extends AroundClosure {
    public CommonWaitingScreen$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] outerstate) throws Throwable {
        Object[] state = this.state;
        // state[0] is the screen and state[1] its join point, in the order onAfterPush packs them.
        CommonWaitingScreen.onAfterPush_aroundBody1((CommonWaitingScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
