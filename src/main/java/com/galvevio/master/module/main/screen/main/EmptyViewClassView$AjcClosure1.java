/*
 * Around-closure for the empty view: when the advice proceeds it takes the view and join point
 * from its state and runs its component-building body.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmptyViewClassView$AjcClosure1 extends AroundClosure {
    public EmptyViewClassView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmptyViewClassView.initComponentBody((EmptyViewClassView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
