/*
 * Adapts the pen tab's static leave handler to an AspectJ around closure, letting the SafeAspectJ
 * advice run it when it proceeds.
 */
package com.galvevio.master.module.main.screen.bbpen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemBBPen$HandleOnLeaveClosure extends AroundClosure {
    public MultiPagerItemBBPen$HandleOnLeaveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the tab item and index 1 its join point, as onLeave packs them.
        Object[] state = this.state;
        MultiPagerItemBBPen.handleOnLeave((MultiPagerItemBBPen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
