/*
 * Closure for the end-time click: run unpacks the listener, the View and the JoinPoint from state,
 * in the order PublishScreenHeaderView$2.onClick packed them, calls notifyEndTimeClick and returns
 * null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenHeaderView$2$AjcClosure1 extends AroundClosure { 
    public PublishScreenHeaderView$2$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenHeaderView$2.notifyEndTimeClick((PublishScreenHeaderView$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
