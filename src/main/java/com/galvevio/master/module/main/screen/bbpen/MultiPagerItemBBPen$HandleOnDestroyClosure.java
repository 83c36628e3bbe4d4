/*
 * Adapts the pen tab's static destroy handler to an AspectJ around closure, letting the
 * SafeAspectJ advice run it when it proceeds.
 */
package com.galvevio.master.module.main.screen.bbpen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemBBPen$HandleOnDestroyClosure extends AroundClosure {
    public MultiPagerItemBBPen$HandleOnDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the tab item and index 1 its join point, as onDestroy packs them.
        Object[] state = this.state;
        MultiPagerItemBBPen.handleOnDestroy((MultiPagerItemBBPen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
