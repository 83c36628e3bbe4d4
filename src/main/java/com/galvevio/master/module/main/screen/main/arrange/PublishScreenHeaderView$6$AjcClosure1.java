/*
 * Closure for the detail-entry click: run unpacks the listener, the View and the JoinPoint in the
 * order PublishScreenHeaderView$6.onClick packed them, calls notifyShowPaperClick and returns
 * null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenHeaderView$6$AjcClosure1 extends AroundClosure { 
    public PublishScreenHeaderView$6$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenHeaderView$6.notifyShowPaperClick((PublishScreenHeaderView$6)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
