/*
 * Closure for the add-class click: run takes the listener, the View and the JoinPoint from state,
 * in the order PublishScreenHeaderView$4.onClick stored them, calls notifyCreateClassClick and
 * returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenHeaderView$4$AjcClosure1 extends AroundClosure { 
    public PublishScreenHeaderView$4$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenHeaderView$4.notifyCreateClassClick((PublishScreenHeaderView$4)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
