/*
 * Wraps an item and its join point so that SafeAspectJ can run onInstantiateBody; run ignores its
 * argument, reads state slots 0 and 1 and always returns null.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemSimple$AjcClosure3 extends AroundClosure {
    public TabPagerItemSimple$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        TabPagerItemSimple.onInstantiateBody((TabPagerItemSimple) state[0], (JoinPoint) state[1]);
        return null;
    }
}
