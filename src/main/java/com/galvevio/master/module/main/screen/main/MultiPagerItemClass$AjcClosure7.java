/*
 * An AspectJ around closure whose run method calls MultiPagerItemClass.logInstantiate, the body
 * behind onInstantiate.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClass$AjcClosure7 extends AroundClosure {
    public MultiPagerItemClass$AjcClosure7(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The casts rely on the order in which onInstantiate filled the state array.
        MultiPagerItemClass.logInstantiate((MultiPagerItemClass) state[0], (JoinPoint) state[1]);
        return null;
    }
}
