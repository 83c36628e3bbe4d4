/*
 * Holds a screen and its join point so the SafeAspectJ advice can run the screen's after-push body
 * through this closure.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreen$OnAfterPushClosure extends AroundClosure {


    public ArrangeHistoryScreen$OnAfterPushClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the screen and join point in the order onAfterPush packs them.
        Object[] state = this.state;
        ArrangeHistoryScreen.onAfterPushBody((ArrangeHistoryScreen)state[0], (JoinPoint)state[1]);
        return null;
    }
}
