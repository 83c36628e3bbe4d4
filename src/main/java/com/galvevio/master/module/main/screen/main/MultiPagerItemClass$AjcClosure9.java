/*
 * An AspectJ around closure whose run method calls MultiPagerItemClass.notifyView, the body behind
 * onBottomTab.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClass$AjcClosure9 extends AroundClosure {
    public MultiPagerItemClass$AjcClosure9(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) throws Throwable {
        Object[] state = this.state;
        // Any Throwable from notifyView passes straight out, which is why run declares it.
        MultiPagerItemClass.notifyView((MultiPagerItemClass) state[0], (JoinPoint) state[1]);
        return null;
    }
}
