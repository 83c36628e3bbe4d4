/*
 * Closure that calls LighterMainActionBar.newNavigationBar with the bar in state[0] and the join
 * point in state[1] when the advice proceeds.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LighterMainActionBarNewNavigationBarClosure extends AroundClosure {
    public LighterMainActionBarNewNavigationBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return LighterMainActionBar.newNavigationBar((LighterMainActionBar) this.state[0], (JoinPoint) this.state[1]);
    }
}
