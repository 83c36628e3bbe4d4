/*
 * Closure for the action-bar getter: run passes the effect and join point from its state to
 * getActionBarViewBody and returns the view, which getActionBarView casts back to ActionBarView.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeaderScrollerEffect$AjcClosure5 extends AroundClosure {
    public HeaderScrollerEffect$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HeaderScrollerEffect.getActionBarViewBody((HeaderScrollerEffect) state[0], (JoinPoint) state[1]);
    }
}
