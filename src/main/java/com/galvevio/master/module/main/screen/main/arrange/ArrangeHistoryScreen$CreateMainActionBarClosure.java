/*
 * Holds a screen and its join point so the SafeAspectJ advice can run the screen's
 * action-bar-building body through this closure.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreen$CreateMainActionBarClosure extends AroundClosure {


    public ArrangeHistoryScreen$CreateMainActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the screen and join point from the state array in the order createMainActionBar
        // packs them.
        Object[] state = this.state;
        return ArrangeHistoryScreen.createMainActionBarBody((ArrangeHistoryScreen)state[0], (JoinPoint)state[1]);
    }
}
