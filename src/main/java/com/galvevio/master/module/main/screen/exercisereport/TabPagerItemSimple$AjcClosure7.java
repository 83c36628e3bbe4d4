/*
 * Wraps an item and its join point so that SafeAspectJ can run onSelectedBody, which logs the
 * analytics event; run ignores its argument and always returns null.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemSimple$AjcClosure7 extends AroundClosure {
    public TabPagerItemSimple$AjcClosure7(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        TabPagerItemSimple.onSelectedBody((TabPagerItemSimple) state[0], (JoinPoint) state[1]);
        return null;
    }
}
