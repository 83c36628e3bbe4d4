/*
 * Around-closure for add-button clicks: its state holds the listener object, clicked view and join
 * point, which run passes to the click body, returning null.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmptyViewClassView$1$AjcClosure1 extends AroundClosure {
    public EmptyViewClassView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmptyViewClassView$1.onClickBody((EmptyViewClassView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
