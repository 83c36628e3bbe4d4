/*
 * Wraps the body of ItemViewClassScore$1.onRefresh as an AspectJ around-closure: run ignores its
 * argument and replays the listener and join point held in state.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$1$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ItemViewClassScore$1.sendRefreshMessage((ItemViewClassScore$1) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
