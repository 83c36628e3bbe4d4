/*
 * Holds a screen and its join point so the SafeAspectJ advice can run the screen's
 * content-building body through this closure.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreen$CreateContentContainerClosure extends AroundClosure {


    public ArrangeHistoryScreen$CreateContentContainerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // state[0] is the screen and state[1] its join point, the order createContent packs them;
        // args is not read.
        Object[] state = this.state;
        return ArrangeHistoryScreen.createContentBody((ArrangeHistoryScreen)state[0], (JoinPoint)state[1]);
    }
}
