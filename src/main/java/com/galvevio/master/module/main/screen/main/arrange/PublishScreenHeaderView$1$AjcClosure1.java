/*
 * Closure for the start-time click: run casts state to the listener, the clicked View and the
 * JoinPoint, in the order PublishScreenHeaderView$1.onClick packed them, then calls
 * notifyStartTimeClick and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenHeaderView$1$AjcClosure1 extends AroundClosure { 
    public PublishScreenHeaderView$1$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenHeaderView$1.notifyStartTimeClick((PublishScreenHeaderView$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
