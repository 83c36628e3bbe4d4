/*
 * Wraps the screen's content construction as an AspectJ around-closure, so the advice decides when
 * the real body runs.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentClosure extends AroundClosure {public ContentClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 holds the screen and index 1 its join point, in the order createContent packs
        // them.
        return VocationJobWaitingStartScreen.createContentBody((VocationJobWaitingStartScreen) state[0], (JoinPoint) state[1]);
    }
}
