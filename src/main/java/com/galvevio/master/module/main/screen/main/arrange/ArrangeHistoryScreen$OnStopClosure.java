/*
 * Holds a screen and its join point so the SafeAspectJ advice can run the screen's stop body.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreen$OnStopClosure extends AroundClosure {


    public ArrangeHistoryScreen$OnStopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the screen and join point in the order onStop packs them.
        Object[] state = this.state;
        ArrangeHistoryScreen.onStopBody((ArrangeHistoryScreen)state[0], (JoinPoint)state[1]);
        return null;
    }
}
