/*
 * Wraps the view and join point from RNReloadTipView.initComponent so the SafeAspectJ advice can
 * run buildLayout. The run method ignores its own args and uses the stored state.
 */
package com.galvevio.master.module.main.screen.main.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RNReloadTipView$AjcClosure1 extends AroundClosure {

    public RNReloadTipView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        RNReloadTipView.buildLayout((RNReloadTipView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
