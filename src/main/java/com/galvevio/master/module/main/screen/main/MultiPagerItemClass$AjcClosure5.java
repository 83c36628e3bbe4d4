/*
 * An AspectJ around closure whose run method calls MultiPagerItemClass.logDestroy, the body behind
 * onDestroy.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClass$AjcClosure5 extends AroundClosure {
    public MultiPagerItemClass$AjcClosure5(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The casts rely on the order in which onDestroy filled the state array.
        MultiPagerItemClass.logDestroy((MultiPagerItemClass) state[0], (JoinPoint) state[1]);
        return null;
    }
}
