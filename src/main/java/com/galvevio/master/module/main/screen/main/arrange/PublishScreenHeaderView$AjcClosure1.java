/*
 * Closure for initComponent: run casts state[0] to the header and state[1] to the JoinPoint, as
 * packed by initComponent, then calls inflateViews and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenHeaderView$AjcClosure1 extends AroundClosure { 
    public PublishScreenHeaderView$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenHeaderView.inflateViews((PublishScreenHeaderView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
