/*
 * Holds a screen and its join point so the SafeAspectJ advice can run the screen's return-to-top
 * body through this closure.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreen$OnReturnTopClosure extends AroundClosure {


    public ArrangeHistoryScreen$OnReturnTopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreen.onReturnTopBody((ArrangeHistoryScreen)state[0], (JoinPoint)state[1]);
        // Returns null because the wrapped method is void.
        return null;
    }
}
