/*
 * Holds a screen and its join point so the SafeAspectJ advice can run the screen's after-pop body.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreen$OnAfterPopClosure extends AroundClosure {


    public ArrangeHistoryScreen$OnAfterPopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreen.onAfterPopBody((ArrangeHistoryScreen)state[0], (JoinPoint)state[1]);
        // The wrapped method is void, so null is returned to the aspect.
        return null;
    }
}
