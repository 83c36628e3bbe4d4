/*
 * Closure for the start-now click: run casts state to the listener, the View and the JoinPoint, in
 * PublishScreenHeaderView$5.onClick's packing order, calls notifyStartNowClick and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenHeaderView$5$AjcClosure1 extends AroundClosure { 
    public PublishScreenHeaderView$5$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenHeaderView$5.notifyStartNowClick((PublishScreenHeaderView$5)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
